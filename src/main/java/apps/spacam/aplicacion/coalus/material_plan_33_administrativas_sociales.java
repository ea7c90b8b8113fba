/*
 * Wires a sixteen-button download screen: onCreate inflates the layout, then gives every id in
 * btnadministrativas one shared DescargaMaterial, so each click enqueues a DownloadManager
 * request, with a notification when it completes, for the single fixed URI that listener holds.
 */
package apps.spacam.aplicacion.coalus;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;

/**
 * Pantalla de dieciseis botones; cada uno pide la descarga de su material al DownloadManager
 */
public class material_plan_33_administrativas_sociales extends AppCompatActivity {

    /**
     * Each id must exist in this activity's layout, because a missing one makes findViewById
     * return null and setOnClickListener throw; MaterialesTest expects exactly sixteen buttons
     * here.
     */
    int[] btnadministrativas = {R.id.btnadministrativas1, R.id.btnadministrativas2, R.id.btnadministrativas3, R.id.btnadministrativas4,
            R.id.btnadministrativas5, R.id.btnadministrativas6, R.id.btnadministrativas7, R.id.btnadministrativas8,
            R.id.btnadministrativas9, R.id.btnadministrativas10, R.id.btnadministrativas11, R.id.btnadministrativas12,
            R.id.btnadministrativas13, R.id.btnadministrativas14, R.id.btnadministrativas15, R.id.btnadministrativas16};

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_material_plan_33_administrativas_sociales);
        // Todos los botones piden la misma descarga
        View.OnClickListener descargar = new DescargaMaterial();
        for (int id : btnadministrativas) {
            findViewById(id).setOnClickListener(descargar);
        }
    }
}
