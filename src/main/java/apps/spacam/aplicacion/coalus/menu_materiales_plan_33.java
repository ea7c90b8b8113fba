/*
 * Menu for plan 33 materials that receives the matricula and forwards it as Info to one of four
 * material screens or back to menu_informacion. CURP is neither read nor forwarded. As a result,
 * menu_informacion and material_plan_33_tronco_comun receive an empty CURP when started from here.
 */
package apps.spacam.aplicacion.coalus;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

public class menu_materiales_plan_33 extends AppCompatActivity {
    String perfilMatricula = "",avanceMatricula ="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_materiales_plan_33);
        Bundle bundel = this.getIntent().getExtras();
        // Obtenemos la información enviada desde la activity anterior
        String  matricula = bundel.getString("Info").toString();
        perfilMatricula = matricula;
        avanceMatricula = matricula;
    }

    public void llamar_plan_33_tronco_comun(View view){
        Intent PT = new Intent(this, material_plan_33_tronco_comun.class);
        PT.putExtra("Info", avanceMatricula.toString());
        // The second put on the same key replaces the first. Both fields hold the same matricula,
        // so the forwarded value is unchanged.
        PT.putExtra("Info", perfilMatricula.toString());
        startActivity(PT);
    }

    public void llamar_plan_33_humanidades(View view){
        Intent PT = new Intent(this, material_plan_33_humanidades.class);
        PT.putExtra("Info", avanceMatricula.toString());
        PT.putExtra("Info", perfilMatricula.toString());
        startActivity(PT);
    }
    public void llamar_plan_33_administrativas_sociales(View view){
        Intent PT = new Intent(this, material_plan_33_administrativas_sociales.class);
        PT.putExtra("Info", avanceMatricula.toString());
        PT.putExtra("Info", perfilMatricula.toString());
        startActivity(PT);
    }
    public void llamar_plan_33_fisico_matematico(View view){
        Intent PT = new Intent(this, material_plan_33_fisico_matematico.class);

        PT.putExtra("Info", avanceMatricula.toString());
        PT.putExtra("Info", perfilMatricula.toString());
        startActivity(PT);
    }

    /**
     * No intent flags are set, so the manifest's launch mode decides whether a new
     * menu_informacion is created.
     */
    public void llamar_inicio(View view){
        Intent PT = new Intent(this, menu_informacion.class);
        PT.putExtra("Info", avanceMatricula.toString());
        PT.putExtra("Info", perfilMatricula.toString());
        startActivity(PT);
    }

    /**
     * Same home-screen exit as in menu_informacion; this activity is not finished.
     */
    public void llamar_salir(View view){
        Intent salir = new Intent(Intent.ACTION_MAIN);
        salir.addCategory(Intent.CATEGORY_HOME);
        salir.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(salir);
    }

}
