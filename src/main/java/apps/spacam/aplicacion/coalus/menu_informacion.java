/*
 * Displays the matricula and CURP received from the previous activity and acts as a menu that
 * opens other screens. onCreate reads both extras into four fields and shows them in a text view.
 * Each llamar_ method builds an intent for one target activity and forwards the values as Info and
 * CURP where the target takes them. llamar_salir instead starts the home screen.
 */
package apps.spacam.aplicacion.coalus;

import android.content.Intent;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.TextView;

public class menu_informacion extends AppCompatActivity {
    TextView tvInfoEnviada;
    String perfilMatricula = "",perfilcurp ="",avanceMatricula ="",avancecurp ="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_menu_informacion);
        // The layout must contain tvRespuesta, because the text is set on it below without a null
        // check.
        tvInfoEnviada = findViewById(R.id.tvRespuesta);
        Bundle bundel = this.getIntent().getExtras();
        // Obtenemos la información enviada desde la activity anterior
        String  matricula = bundel.getString("Info").toString();
        String curp = bundel.getString("CURP", "").toString();
        // For matricula "123" and a missing CURP, this shows "matricula 123 curp ".
        String To = "matricula "+matricula+" curp "+curp;
        tvInfoEnviada.setText(To);
        perfilMatricula = matricula;
        perfilcurp = curp;
        avanceMatricula = matricula;
        avancecurp = curp;
    }

    /**
     * The public (View) signature is the form a layout onClick attribute requires.
     */
    public void llamar_perfil(View view){
        Intent PT = new Intent(this, perfil.class);
        // Hacemos que el fomulario envie el valor de la matricula a perfil.
        PT.putExtra("Info", perfilMatricula.toString());
        PT.putExtra("CURP", perfilcurp.toString());
        // Putting an existing key replaces its value, so only these later Info and CURP puts reach
        // perfil. Since all four fields hold the same two values, the result is the same either
        // way.
        PT.putExtra("Info", avanceMatricula.toString());
        PT.putExtra("CURP", avancecurp.toString());
        startActivity(PT);
    }
    public void llamar_avance_academico(View view){
        Intent PT = new Intent(this, avance_academico.class);
        PT.putExtra("Info", avanceMatricula.toString());
        PT.putExtra("CURP", perfilcurp.toString());

        PT.putExtra("Info", perfilMatricula.toString());
        PT.putExtra("CURP", avancecurp.toString());
        startActivity(PT);
    }
    /**
     * Unlike the other targets, this screen is started with no extras.
     */
    public void llamar_vista_ubicacion_prepa(View view){
        Intent PT = new Intent(this, vista_ubicacion_prepa.class);
        startActivity(PT);
    }
    public void llamar_quienes_somos(View view){
        Intent PT = new Intent(this, quienes_somos.class);
        PT.putExtra("Info", avanceMatricula.toString());
        PT.putExtra("CURP", perfilcurp.toString());

        PT.putExtra("Info", perfilMatricula.toString());
        PT.putExtra("CURP", avancecurp.toString());
        startActivity(PT);
    }

    public void llamar_calendario(View view){
        Intent PT = new Intent(this, calendario.class);
        PT.putExtra("Info", avanceMatricula.toString());
        PT.putExtra("CURP", perfilcurp.toString());

        PT.putExtra("Info", perfilMatricula.toString());
        PT.putExtra("CURP", avancecurp.toString());
        startActivity(PT);
    }
    public void llamar_menu_materiales_plan_33(View view){
        Intent PT = new Intent(this, menu_materiales_plan_33.class);
        PT.putExtra("Info", avanceMatricula.toString());
        PT.putExtra("CURP", perfilcurp.toString());

        PT.putExtra("Info", perfilMatricula.toString());
        PT.putExtra("CURP", avancecurp.toString());
        startActivity(PT);
    }
    public void llamar_menu_materiales_plan_modular(View view){
        Intent PT = new Intent(this, menu_materiales_plan_modular.class);
        PT.putExtra("Info", avanceMatricula.toString());
        PT.putExtra("CURP", perfilcurp.toString());

        PT.putExtra("Info", perfilMatricula.toString());
        PT.putExtra("CURP", avancecurp.toString());
        startActivity(PT);
    }
    /**
     * Starting the home launcher in a new task takes the user to the home screen. This activity is
     * not finished here, so it stays in its task.
     */
    public void llamar_salir(View view){
        Intent salir = new Intent(Intent.ACTION_MAIN);
        salir.addCategory(Intent.CATEGORY_HOME);
        salir.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        startActivity(salir);
    }


}
