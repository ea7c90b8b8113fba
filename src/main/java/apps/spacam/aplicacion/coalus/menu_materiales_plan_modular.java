/*
 * Menu for the modular plan materials with six level buttons, each opening the matching
 * material_nivel_modular activity with the matricula as Info. llamar_inicio returns to
 * menu_informacion and llamar_salir goes to the home screen. The matricula is read once in
 * onCreate and copied into two fields that every forwarding method uses.
 */
package apps.spacam.aplicacion.coalus;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class menu_materiales_plan_modular extends AppCompatActivity {
    String perfilMatricula = "",avanceMatricula ="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_materiales_plan_modular);
        Bundle bundel = this.getIntent().getExtras();
        // Obtenemos la información enviada desde la activity anterior
        String  matricula = bundel.getString("Info").toString();
        perfilMatricula = matricula;
        avanceMatricula = matricula;
    }

    /**
     * Level n opens material_nivel_modular_n for n from 1 to 6; apart from the target class, the
     * six methods are identical.
     */
    public void llamar_nivel_1_modular(View view){
        Intent PT = new Intent(this, material_nivel_modular_1.class);
        PT.putExtra("Info", avanceMatricula.toString());
        // The later put replaces the earlier one under the same key. Both fields hold the same
        // value, so the target receives the matricula read in onCreate.
        PT.putExtra("Info", perfilMatricula.toString());
        startActivity(PT);
    }
    public void llamar_nivel_2_modular(View view){
        Intent PT = new Intent(this, material_nivel_modular_2.class);
        PT.putExtra("Info", avanceMatricula.toString());
        PT.putExtra("Info", perfilMatricula.toString());
        startActivity(PT);
    }
    public void llamar_nivel_3_modular(View view){
        Intent PT = new Intent(this, material_nivel_modular_3.class);
        PT.putExtra("Info", avanceMatricula.toString());
        PT.putExtra("Info", perfilMatricula.toString());
        startActivity(PT);
    }
    public void llamar_nivel_4_modular(View view){
        Intent PT = new Intent(this, material_nivel_modular_4.class);
        PT.putExtra("Info", avanceMatricula.toString());
        PT.putExtra("Info", perfilMatricula.toString());
        startActivity(PT);
    }
    public void llamar_nivel_5_modular(View view){
        Intent PT = new Intent(this, material_nivel_modular_5.class);
        PT.putExtra("Info", avanceMatricula.toString());
        PT.putExtra("Info", perfilMatricula.toString());
        startActivity(PT);
    }
    public void llamar_nivel_6_modular(View view){
        Intent PT = new Intent(this, material_nivel_modular_6.class);
        PT.putExtra("Info", avanceMatricula.toString());
        PT.putExtra("Info", perfilMatricula.toString());
        startActivity(PT);
    }

    /**
     * Only Info is sent, so the menu shows an empty CURP. For example, matricula "123" appears as
     * "matricula 123 curp ".
     */
    public void llamar_inicio(View view){
        Intent PT = new Intent(this, menu_informacion.class);
        PT.putExtra("Info", avanceMatricula.toString());
        PT.putExtra("Info", perfilMatricula.toString());
        startActivity(PT);
    }

    /**
     * Starts the home launcher in a new task without finishing this activity, so pressing back
     * from the launcher does not return here directly.
     */
    public void llamar_salir(View view){
        Intent salir = new Intent(Intent.ACTION_MAIN);
        salir.addCategory(Intent.CATEGORY_HOME);
        salir.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(salir);
    }

}
