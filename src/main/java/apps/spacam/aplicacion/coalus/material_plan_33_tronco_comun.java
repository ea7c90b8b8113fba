/*
 * Shows seventeen buttons that each queue a file download through Android's DownloadManager.
 * onCreate first reads the student identifiers passed by the launching activity. It then looks up
 * each button in the layout and attaches an anonymous click listener to it. Every listener fetches
 * the download service into the shared downloadManager field, builds a request for the same fixed
 * address, asks for a notification that stays after completion, and enqueues it. The transfer
 * itself then runs in the system service rather than in this activity.
 */
package apps.spacam.aplicacion.coalus;

import android.app.DownloadManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * Started from menu_materiales_plan_33. Its layout must define btntrocomun1 through btntrocomun17,
 * because each is looked up by ID and used without a null check.
 */
public class material_plan_33_tronco_comun extends AppCompatActivity {
    /**
     * One field per button, filled in onCreate in order from 1 to 17. The fields only keep the
     * references; the click behaviour lives entirely in the listeners.
     */
    Button btntrocomun1,btntrocomun2,btntrocomun3,btntrocomun4,btntrocomun5,btntrocomun6,btntrocomun7,btntrocomun8,btntrocomun9,btntrocomun10,btntrocomun11,btntrocomun12,btntrocomun13,btntrocomun14,btntrocomun15,btntrocomun16,btntrocomun17;
    /**
     * Shared by all seventeen handlers. Each handler assigns it right before enqueuing, so no
     * handler reads a value left by another.
     */
    DownloadManager downloadManager;
    /**
     * These start empty and receive the matricula and CURP in onCreate. The perfil and avance
     * copies end up holding identical values.
     */
    String perfilMatricula = "",perfilcurp ="",avanceMatricula ="",avancecurp ="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_material_plan_33_tronco_comun);
        // getExtras returns null when the launching intent carried no extras, and the next line
        // calls getString on it, so this activity must be started with at least the Info extra.
        Bundle bundel = this.getIntent().getExtras();
        // Obtenemos la información enviada desde la activity anterior
        String  matricula = bundel.getString("Info").toString();
        // The default turns a missing CURP into an empty string. menu_materiales_plan_33 only puts
        // Info, so when this activity is launched from there, curp is "".
        String curp = bundel.getString("CURP", "").toString();
        // All four fields receive the same two values. For example, matricula "123" and curp ""
        // give perfilMatricula = avanceMatricula = "123" and perfilcurp = avancecurp = "".
        perfilMatricula = matricula;
        perfilcurp = curp;
        avanceMatricula = matricula;
        avancecurp = curp;
        // findViewById searches the layout set by setContentView, so that call has to run before
        // any of these lookups.
        btntrocomun1 = findViewById(R.id.btntrocomun1);
        // The listener is an anonymous inner class, so it can call getSystemService and assign
        // downloadManager on the enclosing activity.
        btntrocomun1.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                // getSystemService returns Object, hence the cast; DOWNLOAD_SERVICE is inherited
                // from Context.
                downloadManager = (DownloadManager)getSystemService(DOWNLOAD_SERVICE);
                // Uri.parse does not validate the string. The Request constructor below rejects
                // any scheme other than http or https with an IllegalArgumentException.
                Uri uri = Uri.parse("https://drive.google.com/uc?id=199vbjJfzhqjEtN8DNtpHf5HiL230KpIx&export=download&authuser=0");
                // No destination, title or network constraint is set, so those are left to
                // DownloadManager's defaults.
                DownloadManager.Request request = new DownloadManager.Request(uri);
                // The notification is visible while downloading and remains after completion,
                // which is the user's only feedback because this screen shows nothing itself.
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                // enqueue returns a download ID that is discarded here, so the activity cannot
                // query or cancel the download later. Each tap queues a separate download, so
                // tapping twice fetches the file twice.
                downloadManager.enqueue(request);

            }
        });

        // Button 2 repeats button 1 exactly, address included, so both buttons start the same
        // download.
        btntrocomun2 = findViewById(R.id.btntrocomun2);
        btntrocomun2.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                downloadManager = (DownloadManager)getSystemService(DOWNLOAD_SERVICE);
                Uri uri = Uri.parse("https://drive.google.com/uc?id=199vbjJfzhqjEtN8DNtpHf5HiL230KpIx&export=download&authuser=0");
                DownloadManager.Request request = new DownloadManager.Request(uri);
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                // Each click builds a new Request; the only thing shared between clicks is the
                // downloadManager field.
                downloadManager.enqueue(request);
            }
        });

        // Buttons 3 through 17 follow the same five steps with the same address. Changing the file
        // behind one button means editing the string in that button's own listener only.
        btntrocomun3 = findViewById(R.id.btntrocomun3);
        btntrocomun3.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                downloadManager = (DownloadManager)getSystemService(DOWNLOAD_SERVICE);
                Uri uri = Uri.parse("https://drive.google.com/uc?id=199vbjJfzhqjEtN8DNtpHf5HiL230KpIx&export=download&authuser=0");
                DownloadManager.Request request = new DownloadManager.Request(uri);
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                downloadManager.enqueue(request);
            }
        });

        btntrocomun4 = findViewById(R.id.btntrocomun4);
        btntrocomun4.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                downloadManager = (DownloadManager)getSystemService(DOWNLOAD_SERVICE);
                Uri uri = Uri.parse("https://drive.google.com/uc?id=199vbjJfzhqjEtN8DNtpHf5HiL230KpIx&export=download&authuser=0");
                DownloadManager.Request request = new DownloadManager.Request(uri);
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                downloadManager.enqueue(request);
            }
        });

        btntrocomun5 = findViewById(R.id.btntrocomun5);
        btntrocomun5.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                downloadManager = (DownloadManager)getSystemService(DOWNLOAD_SERVICE);
                Uri uri = Uri.parse("https://drive.google.com/uc?id=199vbjJfzhqjEtN8DNtpHf5HiL230KpIx&export=download&authuser=0");
                DownloadManager.Request request = new DownloadManager.Request(uri);
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                // Listeners run on the main thread, but enqueue only hands the request to the
                // system service, so the tap returns without waiting for the transfer.
                downloadManager.enqueue(request);
            }
        });

        btntrocomun6 = findViewById(R.id.btntrocomun6);
        btntrocomun6.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                downloadManager = (DownloadManager)getSystemService(DOWNLOAD_SERVICE);
                Uri uri = Uri.parse("https://drive.google.com/uc?id=199vbjJfzhqjEtN8DNtpHf5HiL230KpIx&export=download&authuser=0");
                DownloadManager.Request request = new DownloadManager.Request(uri);
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                downloadManager.enqueue(request);
            }
        });

        btntrocomun7 = findViewById(R.id.btntrocomun7);
        btntrocomun7.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {

                downloadManager = (DownloadManager)getSystemService(DOWNLOAD_SERVICE);
                Uri uri = Uri.parse("https://drive.google.com/uc?id=199vbjJfzhqjEtN8DNtpHf5HiL230KpIx&export=download&authuser=0");
                DownloadManager.Request request = new DownloadManager.Request(uri);
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                downloadManager.enqueue(request);
            }
        });

        // findViewById returns null if the layout lacks this ID, and setOnClickListener would then
        // throw during onCreate, so one missing button stops the whole screen from opening.
        btntrocomun8 = findViewById(R.id.btntrocomun8);
        btntrocomun8.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                downloadManager = (DownloadManager)getSystemService(DOWNLOAD_SERVICE);
                Uri uri = Uri.parse("https://drive.google.com/uc?id=199vbjJfzhqjEtN8DNtpHf5HiL230KpIx&export=download&authuser=0");
                DownloadManager.Request request = new DownloadManager.Request(uri);
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                downloadManager.enqueue(request);
            }
        });

        btntrocomun9 = findViewById(R.id.btntrocomun9);
        btntrocomun9.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                downloadManager = (DownloadManager)getSystemService(DOWNLOAD_SERVICE);
                Uri uri = Uri.parse("https://drive.google.com/uc?id=199vbjJfzhqjEtN8DNtpHf5HiL230KpIx&export=download&authuser=0");
                DownloadManager.Request request = new DownloadManager.Request(uri);
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                downloadManager.enqueue(request);
            }
        });

        // Buttons 10 to 17 are attached after 1 to 9, but each lookup and listener is independent,
        // so the order here does not change behaviour.
        btntrocomun10 = findViewById(R.id.btntrocomun10);
        btntrocomun10.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                downloadManager = (DownloadManager)getSystemService(DOWNLOAD_SERVICE);
                Uri uri = Uri.parse("https://drive.google.com/uc?id=199vbjJfzhqjEtN8DNtpHf5HiL230KpIx&export=download&authuser=0");
                DownloadManager.Request request = new DownloadManager.Request(uri);
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                downloadManager.enqueue(request);
            }
        });

        btntrocomun11 = findViewById(R.id.btntrocomun11);
        btntrocomun11.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                downloadManager = (DownloadManager)getSystemService(DOWNLOAD_SERVICE);
                Uri uri = Uri.parse("https://drive.google.com/uc?id=199vbjJfzhqjEtN8DNtpHf5HiL230KpIx&export=download&authuser=0");
                DownloadManager.Request request = new DownloadManager.Request(uri);
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                downloadManager.enqueue(request);
            }
        });

        btntrocomun12 = findViewById(R.id.btntrocomun12);
        btntrocomun12.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                downloadManager = (DownloadManager)getSystemService(DOWNLOAD_SERVICE);
                Uri uri = Uri.parse("https://drive.google.com/uc?id=199vbjJfzhqjEtN8DNtpHf5HiL230KpIx&export=download&authuser=0");
                DownloadManager.Request request = new DownloadManager.Request(uri);
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                downloadManager.enqueue(request);
            }
        });

        btntrocomun13 = findViewById(R.id.btntrocomun13);
        btntrocomun13.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                downloadManager = (DownloadManager)getSystemService(DOWNLOAD_SERVICE);
                Uri uri = Uri.parse("https://drive.google.com/uc?id=199vbjJfzhqjEtN8DNtpHf5HiL230KpIx&export=download&authuser=0");
                DownloadManager.Request request = new DownloadManager.Request(uri);
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                downloadManager.enqueue(request);
            }
        });

        // Because all listeners share the downloadManager field, a click here overwrites the
        // reference stored by an earlier click; downloads already queued are unaffected.
        btntrocomun14 = findViewById(R.id.btntrocomun14);
        btntrocomun14.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                downloadManager = (DownloadManager)getSystemService(DOWNLOAD_SERVICE);
                Uri uri = Uri.parse("https://drive.google.com/uc?id=199vbjJfzhqjEtN8DNtpHf5HiL230KpIx&export=download&authuser=0");
                DownloadManager.Request request = new DownloadManager.Request(uri);
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                downloadManager.enqueue(request);
            }
        });

        btntrocomun15 = findViewById(R.id.btntrocomun15);
        btntrocomun15.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                downloadManager = (DownloadManager)getSystemService(DOWNLOAD_SERVICE);
                Uri uri = Uri.parse("https://drive.google.com/uc?id=199vbjJfzhqjEtN8DNtpHf5HiL230KpIx&export=download&authuser=0");
                DownloadManager.Request request = new DownloadManager.Request(uri);
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                downloadManager.enqueue(request);
            }
        });

        btntrocomun16 = findViewById(R.id.btntrocomun16);
        btntrocomun16.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                downloadManager = (DownloadManager)getSystemService(DOWNLOAD_SERVICE);
                Uri uri = Uri.parse("https://drive.google.com/uc?id=199vbjJfzhqjEtN8DNtpHf5HiL230KpIx&export=download&authuser=0");
                DownloadManager.Request request = new DownloadManager.Request(uri);
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                downloadManager.enqueue(request);
            }
        });

        // This is the last of the seventeen buttons. onCreate ends once this listener is attached,
        // so every button is active when the activity finishes creating.
        btntrocomun17 = findViewById(R.id.btntrocomun17);
        btntrocomun17.setOnClickListener(new View.OnClickListener(){
            @Override
            public void onClick(View v) {
                downloadManager = (DownloadManager)getSystemService(DOWNLOAD_SERVICE);
                // This is the same address as the other sixteen buttons, so this button fetches
                // the same file as btntrocomun1.
                Uri uri = Uri.parse("https://drive.google.com/uc?id=199vbjJfzhqjEtN8DNtpHf5HiL230KpIx&export=download&authuser=0");
                DownloadManager.Request request = new DownloadManager.Request(uri);
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                downloadManager.enqueue(request);
            }
        });
    }
}
