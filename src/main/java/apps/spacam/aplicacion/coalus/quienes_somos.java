/*
 * Shows the about screen. onCreate reads the required "Info" (matricula) and "CURP" extras, stores
 * them in fields, and attaches a ViewPagerAdapter to the layout's ViewPager. The llamar_ click
 * handlers open the other screens and pass both extras along, except to the map view, which gets
 * none.
 */
package apps.spacam.aplicacion.coalus;

import android.content.Intent;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Muestra el apartado Quienes Somos
 */
public class quienes_somos extends AppCompatActivity {

    String perfilMatricula = "";
    String avanceMatricula = "";
    String perfilcurp = "";
    ViewPager viewPager;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_quienes_somos);
        // If the Intent lacks extras, or either key is missing, onCreate throws
        // NullPointerException, so every caller must send both.
        Bundle extras = getIntent().getExtras();
        String info = extras.getString("Info").toString();
        perfilMatricula=info;
        avanceMatricula=info;
        perfilcurp=extras.getString("CURP").toString();
        viewPager = findViewById(R.id.viewPager);

        // The adapter receives this activity as its context.
        ViewPagerAdapter adapter =new ViewPagerAdapter(this);
        viewPager.setAdapter(adapter);
    }
    /**
     * perfil requires both extras when it starts, so both are always sent. The duplicate "Info"
     * put is harmless because both fields hold the same matricula.
     */
    public void llamar_perfil(View view) {
        Intent segunda = new Intent(this, perfil.class);
        segunda.putExtra("Info", perfilMatricula.toString());
        segunda.putExtra("Info", avanceMatricula.toString());
        segunda.putExtra("CURP", perfilcurp.toString());
        startActivity(segunda);
    }

    public void llamar_avance_academico(View view) {
        Intent segunda = new Intent(this, avance_academico.class);
        segunda.putExtra("Info", avanceMatricula.toString());
        segunda.putExtra("Info", perfilMatricula.toString());
        segunda.putExtra("CURP", perfilcurp.toString());
        startActivity(segunda);
    }

    public void llamar_calendario(View view) {
        Intent tercero = new Intent(this, calendario.class);
        tercero.putExtra("Info", avanceMatricula.toString());
        tercero.putExtra("Info", perfilMatricula.toString());
        tercero.putExtra("CURP", perfilcurp.toString());
        startActivity(tercero);
    }
    public void llamar_vista_ubicacion_prepa(View view) {
        Intent cuarto = new Intent(this, vista_ubicacion_prepa.class);
        startActivity(cuarto);
    }


    /**
     * Opens the main menu with the same two identifiers.
     */
    public void llamar_inicio(View view) {
        Intent menu_i = new Intent(this, menu_informacion.class);
        menu_i.putExtra("Info", avanceMatricula.toString());
        menu_i.putExtra("Info", perfilMatricula.toString());
        menu_i.putExtra("CURP", perfilcurp.toString());
        startActivity(menu_i);
    }
}
