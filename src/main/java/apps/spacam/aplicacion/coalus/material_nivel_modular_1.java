package apps.spacam.aplicacion.coalus;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Materiales de un nivel del plan modular: cuatro botones que piden su descarga al DownloadManager.
 * Los niveles 2 a 6 son esta misma pantalla con su propio titulo en el manifiesto.
 */
public class material_nivel_modular_1 extends AppCompatActivity {

    int[] btnmodular = {R.id.btnmodular1, R.id.btnmodular2, R.id.btnmodular3, R.id.btnmodular4};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_material_nivel_modular);
        // Todos los botones piden la misma descarga
        View.OnClickListener descargar = new DescargaMaterial();
        for (int id : btnmodular) {
            findViewById(id).setOnClickListener(descargar);
        }
    }
}
