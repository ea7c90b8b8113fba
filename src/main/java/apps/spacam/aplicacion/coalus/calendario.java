/*
 * Offers four file downloads plus navigation to the other student screens. onCreate keeps the Info
 * and CURP extras in four fields, which the navigation methods pass on, and gives each of four
 * buttons a listener that queues the download of one fixed file through the system
 * DownloadManager. The download then runs outside the activity, and the notification stays visible
 * while it runs and after it completes.
 */
package apps.spacam.aplicacion.coalus;

import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

public class calendario extends AppCompatActivity {


    Button btn33camp;
    Button modcamp;
    Button btn33muni;
    Button modmuni;
    DownloadManager downloadManager;

    /**
     * All four fields take the same two extras, so the perfil and avance names hold equal values.
     */
    String perfilMatricula = "";
    String perfilcurp = "";
    String avanceMatricula = "";
    String avancecurp = "";


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_calendario);

        Bundle bundle = getIntent().getExtras();
        // A missing extra makes toString throw, so every caller must pass Info and CURP.
        String info = bundle.getString ("Info").toString();
        String curp = bundle.getString ("CURP").toString();
        perfilMatricula = info;
        perfilcurp = curp;
        avanceMatricula = info;
        avancecurp = curp;


        btn33camp = findViewById(R.id.btn33camp);
        btn33camp.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The service is fetched again on each click and stored in the shared field;
                // enqueue returns at once and the system carries out the transfer.
                downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                // No destination is set on the request, so the system chooses where the file is
                // stored.
                Uri uri = Uri.parse("https://drive.google.com/uc?id=199vbjJfzhqjEtN8DNtpHf5HiL230KpIx&export=download&authuser=0");
                DownloadManager.Request request = new DownloadManager.Request(uri);
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                downloadManager.enqueue(request);
            }
        });

    // Same steps as the first button, with a different file address.
    modcamp=findViewById(R.id.modcamp);
        modcamp.setOnClickListener(new View.OnClickListener() {
        @Override
        public void onClick(View view) {
            downloadManager = (DownloadManager)getSystemService(Context.DOWNLOAD_SERVICE);
            Uri uri = Uri.parse("https://drive.google.com/uc?id=1rZ4SmfAwdmq7f7GD7W7HYbWytVrhxMQx&export=download&authuser=0");
            DownloadManager.Request request = new DownloadManager.Request(uri);
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
            downloadManager.enqueue(request);
            }
    });

        // Same steps as the first button, with a different file address.
        btn33muni = findViewById(R.id.btn33muni);
        btn33muni.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadManager = (DownloadManager) getSystemService(Context.DOWNLOAD_SERVICE);
                Uri uri = Uri.parse("https://drive.google.com/uc?id=1ar1_96ecfs6HsXFODXx8bH0F3bMOAnfy&export=download&authuser=0");
                DownloadManager.Request request = new DownloadManager.Request(uri);
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                downloadManager.enqueue(request);
            }
        });

        // Same steps as the first button, with a different file address.
        modmuni=findViewById(R.id.modmuni);
        modmuni.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                downloadManager = (DownloadManager)getSystemService(Context.DOWNLOAD_SERVICE);
                Uri uri = Uri.parse("https://drive.google.com/uc?id=1By7FDl7UoHuXIm1B56nrHQsjWIgAw-c4&export=download&authuser=0");
                DownloadManager.Request request = new DownloadManager.Request(uri);
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                downloadManager.enqueue(request);
            }
        });

    }

    //NAVEGACION

    public void llamar_perfil(View view) {
        // Each key is put twice; the later put replaces the earlier one, and both fields hold the
        // same extra.
        Intent intent = new Intent(calendario.this, perfil.class);
        intent.putExtra("Info", perfilMatricula.toString());
        intent.putExtra("Info", avanceMatricula.toString());
        intent.putExtra("CURP", avancecurp.toString());
        intent.putExtra("CURP", perfilcurp.toString());
        startActivity(intent);
    }

    public void llamar_avance_academico(View view) {
        // Reopens the grades screen, which needs both Info and CURP in onCreate.
        Intent intent = new Intent(calendario.this, avance_academico.class);
        intent.putExtra("Info", avanceMatricula.toString());
        intent.putExtra("Info", perfilMatricula.toString());
        intent.putExtra("CURP", avancecurp.toString());
        intent.putExtra("CURP", perfilcurp.toString());

        startActivity(intent);
    }

    public void llamar_vista_ubicacion_prepa(View view) {
        // Opens the location screen without extras.
        startActivity(new Intent(this, vista_ubicacion_prepa.class));
    }

    public void llamar_quienes_somos(View view) {
        // Passes the same two extras on, each key put twice with equal values.
        Intent intent = new Intent(calendario.this, quienes_somos.class);
        intent.putExtra("Info", avanceMatricula.toString());
        intent.putExtra("Info", perfilMatricula.toString());
        intent.putExtra("CURP", avancecurp.toString());
        intent.putExtra("CURP", perfilcurp.toString());
        startActivity(intent);
    }

    public void llamar_inicio(View view) {
        // Returns to menu_informacion with the same two extras.
        Intent intent = new Intent(calendario.this, menu_informacion.class);
        intent.putExtra("Info", avanceMatricula.toString());
        intent.putExtra("Info", perfilMatricula.toString());
        intent.putExtra("CURP", avancecurp.toString());
        intent.putExtra("CURP", perfilcurp.toString());

        startActivity(intent);
    }


}
