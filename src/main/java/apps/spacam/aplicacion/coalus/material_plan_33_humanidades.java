/*
 * Shows a screen of sixteen buttons, and a tap on any of them asks the system DownloadManager to
 * fetch a file from a fixed web address. onCreate must run first. It reads the "Info" and "CURP"
 * extras from the starting intent into four string fields, then finds each button by id and
 * attaches an anonymous click listener. Each listener stores the download service in the shared
 * downloadManager field, builds a request with a notification, and enqueues it. The system then
 * carries out the transfer apart from the activity, which does not follow its progress.
 */
package apps.spacam.aplicacion.coalus;

import android.app.DownloadManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

/**
 * The activity overrides only onCreate, so everything it holds is rebuilt from the intent and
 * layout each time the activity is created; no state is saved across recreation.
 */
public class material_plan_33_humanidades extends AppCompatActivity {



    /**
     * Each button reference is filled by findViewById in onCreate. Every id must exist in the
     * activity_material_plan_33_humanidades layout. Otherwise findViewById returns null and the
     * following setOnClickListener call throws NullPointerException.
     */
    Button btnhumanidades1,btnhumanidades2,btnhumanidades3,btnhumanidades4,btnhumanidades5,btnhumanidades6,btnhumanidades7,btnhumanidades8,btnhumanidades9,btnhumanidades10;
    Button btnhumanidades11,btnhumanidades12,btnhumanidades13,btnhumanidades14,btnhumanidades15,btnhumanidades16;

    /**
     * All sixteen listeners share this field. Each click assigns the service again before using
     * it, so no listener depends on an earlier click or on onCreate having set it.
     */
    DownloadManager downloadManager;
    /**
     * The "" initial values last only until onCreate assigns the intent extras.
     */
    String perfilMatricula = "";
    String perfilcurp = "";
    /**
     * The avance pair receives the same two values as the perfil pair, matricula and curp
     * respectively.
     */
    String avanceMatricula = "";
    String avancecurp = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The Activity contract requires super.onCreate to be called before the activity does its
        // own setup.
        super.onCreate(savedInstanceState);
        // The content view must be set before any findViewById call below, because those lookups
        // search this inflated layout.
        setContentView(R.layout.activity_material_plan_33_humanidades);

        // The activity must be started with the "Info" extra. getExtras() returns null when no
        // extras were passed, and getString returns null for a missing key, so either case throws
        // NullPointerException here. "CURP" may be missing and then becomes "".
        Bundle extras = getIntent().getExtras();
        String curp= extras.getString("CURP", "").toString();
        String matricula= extras.getString("Info").toString();


        // The two locals are copied into the four fields. For example, with Info = "A1" and no
        // CURP extra, perfilMatricula and avanceMatricula become "A1", and perfilcurp and
        // avancecurp become "".
        perfilMatricula = matricula;
        perfilcurp = curp;
        avanceMatricula = matricula;
        avancecurp = curp;



        // The same two steps repeat for every button: look up the view, then attach a listener
        // that enqueues one download.
        btnhumanidades1 = findViewById(R.id.btnhumanidades1);

        btnhumanidades1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // getSystemService with DOWNLOAD_SERVICE returns the platform DownloadManager as
                // an Object, so it has to be cast.
                downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                // Uri.parse does not check the string. A Request built from a non-http(s) address
                // fails in the constructor below with IllegalArgumentException, which this handler
                // does not catch.
                Uri uri = Uri.parse("https://drive.google.com/uc?id=199vbjJfzhqjEtN8DNtpHf5HiL230KpIx&export=download&authuser=0");
                DownloadManager.Request request = new DownloadManager.Request(uri);
                // With VISIBLE_NOTIFY_COMPLETED, a notification shows while the file downloads and
                // stays after it finishes, so the user can see the result without this screen.
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                // enqueue returns a download id, which is dropped here, so the activity cannot
                // later query or cancel the transfer. No destination is set, so the system picks
                // where the file goes. Each tap queues a new request, so tapping twice downloads
                // the file twice.
                downloadManager.enqueue(request);
            }
        });

        // This button follows the same pattern as the first: fetch the service, parse the address,
        // request a notification, enqueue.
        btnhumanidades2 = findViewById(R.id.btnhumanidades2);

        btnhumanidades2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                Uri uri = Uri.parse("https://drive.google.com/uc?id=199vbjJfzhqjEtN8DNtpHf5HiL230KpIx&export=download&authuser=0");
                DownloadManager.Request request = new DownloadManager.Request(uri);
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                downloadManager.enqueue(request);
            }
        });


        // The third button repeats the lookup and a listener identical in behaviour to the first.
        btnhumanidades3 = findViewById(R.id.btnhumanidades3);

        btnhumanidades3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                Uri uri = Uri.parse("https://drive.google.com/uc?id=199vbjJfzhqjEtN8DNtpHf5HiL230KpIx&export=download&authuser=0");
                DownloadManager.Request request = new DownloadManager.Request(uri);
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                downloadManager.enqueue(request);
            }
        });


        // A null result here would throw at setOnClickListener. That would stop onCreate, so the
        // buttons after this one would get no listeners.
        btnhumanidades4= findViewById(R.id.btnhumanidades4);

        btnhumanidades4.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                Uri uri = Uri.parse("https://drive.google.com/uc?id=199vbjJfzhqjEtN8DNtpHf5HiL230KpIx&export=download&authuser=0");
                DownloadManager.Request request = new DownloadManager.Request(uri);
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                downloadManager.enqueue(request);
            }
        });

        // The listener is attached once in onCreate and lives as long as the view. Recreating the
        // activity builds a fresh set.
        btnhumanidades5 = findViewById(R.id.btnhumanidades5);

        btnhumanidades5.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                Uri uri = Uri.parse("https://drive.google.com/uc?id=199vbjJfzhqjEtN8DNtpHf5HiL230KpIx&export=download&authuser=0");
                DownloadManager.Request request = new DownloadManager.Request(uri);
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                downloadManager.enqueue(request);
            }
        });

        btnhumanidades6 = findViewById(R.id.btnhumanidades6);

        btnhumanidades6.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                Uri uri = Uri.parse("https://drive.google.com/uc?id=199vbjJfzhqjEtN8DNtpHf5HiL230KpIx&export=download&authuser=0");
                DownloadManager.Request request = new DownloadManager.Request(uri);
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                downloadManager.enqueue(request);
            }
        });

        // The seventh button enqueues its request the same way. Taps on different buttons create
        // separate downloads and do not replace one another.
        btnhumanidades7 = findViewById(R.id.btnhumanidades7);

        btnhumanidades7.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                Uri uri = Uri.parse("https://drive.google.com/uc?id=199vbjJfzhqjEtN8DNtpHf5HiL230KpIx&export=download&authuser=0");
                DownloadManager.Request request = new DownloadManager.Request(uri);
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                downloadManager.enqueue(request);
            }
        });


        // Listeners run on the main thread, but enqueue only hands the request to the system
        // service. The transfer itself does not block the click.
        btnhumanidades8 = findViewById(R.id.btnhumanidades8);

        btnhumanidades8.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                Uri uri = Uri.parse("https://drive.google.com/uc?id=199vbjJfzhqjEtN8DNtpHf5HiL230KpIx&export=download&authuser=0");
                DownloadManager.Request request = new DownloadManager.Request(uri);
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                downloadManager.enqueue(request);
            }
        });

        // Again, the service is fetched into the shared field before enqueueing, so the order of
        // taps across buttons does not matter.
        btnhumanidades9 = findViewById(R.id.btnhumanidades9);

        btnhumanidades9.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                Uri uri = Uri.parse("https://drive.google.com/uc?id=199vbjJfzhqjEtN8DNtpHf5HiL230KpIx&export=download&authuser=0");
                DownloadManager.Request request = new DownloadManager.Request(uri);
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                downloadManager.enqueue(request);
            }
        });

        // The tenth button's listener also builds its Request from scratch, so no settings carry
        // over between clicks.
        btnhumanidades10 = findViewById(R.id.btnhumanidades10);

        btnhumanidades10.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                Uri uri = Uri.parse("https://drive.google.com/uc?id=199vbjJfzhqjEtN8DNtpHf5HiL230KpIx&export=download&authuser=0");
                DownloadManager.Request request = new DownloadManager.Request(uri);
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                downloadManager.enqueue(request);
            }
        });

        // The eleventh lookup depends on setContentView having run first, like every lookup above.
        btnhumanidades11 = findViewById(R.id.btnhumanidades11);

        btnhumanidades11.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                Uri uri = Uri.parse("https://drive.google.com/uc?id=199vbjJfzhqjEtN8DNtpHf5HiL230KpIx&export=download&authuser=0");
                DownloadManager.Request request = new DownloadManager.Request(uri);
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                downloadManager.enqueue(request);
            }
        });

        // The twelfth button repeats the download listener exactly.
        btnhumanidades12 = findViewById(R.id.btnhumanidades12);

        btnhumanidades12.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                Uri uri = Uri.parse("https://drive.google.com/uc?id=199vbjJfzhqjEtN8DNtpHf5HiL230KpIx&export=download&authuser=0");
                DownloadManager.Request request = new DownloadManager.Request(uri);
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                downloadManager.enqueue(request);
            }
        });

        // As with every listener here, enqueue runs without checking for a network connection. The
        // DownloadManager decides when to start the transfer.
        btnhumanidades13 = findViewById(R.id.btnhumanidades13);

        btnhumanidades13.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                Uri uri = Uri.parse("https://drive.google.com/uc?id=199vbjJfzhqjEtN8DNtpHf5HiL230KpIx&export=download&authuser=0");
                DownloadManager.Request request = new DownloadManager.Request(uri);
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                downloadManager.enqueue(request);
            }
        });

        // The fourteenth button attaches the same enqueueing listener.
        btnhumanidades14 = findViewById(R.id.btnhumanidades14);

        btnhumanidades14.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                Uri uri = Uri.parse("https://drive.google.com/uc?id=199vbjJfzhqjEtN8DNtpHf5HiL230KpIx&export=download&authuser=0");
                DownloadManager.Request request = new DownloadManager.Request(uri);
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                downloadManager.enqueue(request);
            }
        });

        // The fifteenth button's handler reassigns downloadManager before use, the same as the
        // others.
        btnhumanidades15 = findViewById(R.id.btnhumanidades15);

        btnhumanidades15.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                Uri uri = Uri.parse("https://drive.google.com/uc?id=199vbjJfzhqjEtN8DNtpHf5HiL230KpIx&export=download&authuser=0");
                DownloadManager.Request request = new DownloadManager.Request(uri);
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                downloadManager.enqueue(request);
            }
        });

        // The sixteenth button is the last one wired. onCreate ends after this listener, with
        // nothing further set up.
        btnhumanidades16 = findViewById(R.id.btnhumanidades16);

        btnhumanidades16.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                downloadManager = (DownloadManager) getSystemService(DOWNLOAD_SERVICE);
                Uri uri = Uri.parse("https://drive.google.com/uc?id=199vbjJfzhqjEtN8DNtpHf5HiL230KpIx&export=download&authuser=0");
                DownloadManager.Request request = new DownloadManager.Request(uri);
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                // This final enqueue likewise drops the returned id. It shows a completion
                // notification through the flag set just above.
                downloadManager.enqueue(request);
            }
        });




    }
}
