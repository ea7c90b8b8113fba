/*
 * Shows a screen of sixteen buttons. A tap on any of them asks the system download service to
 * fetch a file from a fixed web address, with a notification shown while it runs and after it
 * ends. onCreate reads two values from the starting intent and keeps them in four string fields.
 * It then inflates the layout and wires each button in turn. Every click handler fetches the
 * download service, builds a fresh request, sets its notification mode and enqueues it, storing
 * the service in one shared field. The activity does no downloading itself: the system service
 * does the work after enqueue returns.
 */
package apps.spacam.aplicacion.coalus;

import android.app.DownloadManager;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;

public class material_plan_33_fisico_matematico extends AppCompatActivity {

    /**
     * Shared by all sixteen click handlers and reassigned at the start of each click, so it is set
     * before enqueue is called in every listener shown here.
     */
    DownloadManager downloadManager;
    /**
     * Each field is bound in onCreate to the view with the matching id. If the layout lacks one of
     * these ids, findViewById returns null and the following setOnClickListener call throws.
     */
    Button btnfisimatematico1, btnfisimatematico2,btnfisimatematico3,btnfisimatematico4,btnfisimatematico5,btnfisimatematico6,
            btnfisimatematico7,btnfisimatematico8,btnfisimatematico9,btnfisimatematico10,btnfisimatematico11,btnfisimatematico12,
            btnfisimatematico13,btnfisimatematico14,btnfisimatematico15,btnfisimatematico16;


    /**
     * Start as empty strings and are overwritten in onCreate. The perfil pair and the avance pair
     * receive identical values.
     */
    String perfilMatricula="", perfilcurp="", avanceMatricula="", avancecurp="";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before any findViewById call, because the lookups search the view tree this
        // call inflates.
        setContentView(R.layout.activity_material_plan_33_fisico_matematico);
        // The activity must be started with extras holding "Info". getExtras() returns null when
        // the intent carries none, and getString() returns null for a missing key. In either case a
        // NullPointerException is thrown here or on the next lines, before any button gets a
        // listener. "CURP" may be missing and then becomes "".
        Bundle datos = this.getIntent().getExtras();
        // The two-argument getString returns the default "" only when the key is absent. Calling
        // toString on a String returns the same value.
        String curp = datos.getString("CURP", "").toString();
        String matricula = datos.getString("Info").toString();

        // The values are copied into fields so that they outlive onCreate. For example, Info "A1"
        // with no CURP extra gives perfilMatricula "A1" and perfilcurp "", and avanceMatricula
        // "A1" and avancecurp "".
        perfilMatricula=matricula;
        perfilcurp=curp;

        avanceMatricula=matricula;
        avancecurp=curp;

        // Each button is looked up and given its listener one at a time. An exception at any
        // button stops the wiring of the buttons after it.
        btnfisimatematico1= findViewById(R.id.btnfisimatematico1);
        btnfisimatematico1.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view){
                // The anonymous listener calls the enclosing activity's getSystemService, and
                // DOWNLOAD_SERVICE is the constant inherited from Context. The returned Object
                // must be cast to DownloadManager.
                downloadManager = (DownloadManager)getSystemService(DOWNLOAD_SERVICE);
                // Uri.parse does not check the string. A malformed address would only surface when
                // the request is built or run.
                Uri uri = Uri.parse("https://drive.google.com/uc?id=199vbjJfzhqjEtN8DNtpHf5HiL230KpIx&export=download&authuser=0");
                // A new request is built on every click, so repeated taps enqueue separate
                // downloads of the file rather than reusing one.
                DownloadManager.Request request= new DownloadManager.Request(uri);
                // VISIBLE_NOTIFY_COMPLETED keeps the notification up during the transfer and
                // leaves it shown after completion until the user dismisses it.
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                // enqueue returns a download id that is discarded here, so the activity cannot
                // later query or cancel this download. No destination is set on the request, so
                // the system chooses where the file is stored.
                downloadManager.enqueue(request);
            }
        });

        // Second button, wired with the same four steps as the first: get the service, parse the
        // address, set notification visibility, then enqueue.
        btnfisimatematico2= findViewById(R.id.btnfisimatematico2);
        btnfisimatematico2.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view){
                // The service is looked up again on each click instead of once in onCreate. The
                // shared field ends up holding whatever the last click fetched.
                downloadManager = (DownloadManager)getSystemService(DOWNLOAD_SERVICE);
                Uri uri = Uri.parse("https://drive.google.com/uc?id=199vbjJfzhqjEtN8DNtpHf5HiL230KpIx&export=download&authuser=0");
                DownloadManager.Request request= new DownloadManager.Request(uri);
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                downloadManager.enqueue(request);
            }
        });

        // Third button, handled exactly like the ones above.
        btnfisimatematico3= findViewById(R.id.btnfisimatematico3);
        btnfisimatematico3.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view){
                downloadManager = (DownloadManager)getSystemService(DOWNLOAD_SERVICE);
                Uri uri = Uri.parse("https://drive.google.com/uc?id=199vbjJfzhqjEtN8DNtpHf5HiL230KpIx&export=download&authuser=0");
                DownloadManager.Request request= new DownloadManager.Request(uri);
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                downloadManager.enqueue(request);
            }
        });

        // Fourth button. Its handler runs on the main thread, but enqueue only hands the request
        // to the system and returns quickly.
        btnfisimatematico4= findViewById(R.id.btnfisimatematico4);
        btnfisimatematico4.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view){
                downloadManager = (DownloadManager)getSystemService(DOWNLOAD_SERVICE);
                Uri uri = Uri.parse("https://drive.google.com/uc?id=199vbjJfzhqjEtN8DNtpHf5HiL230KpIx&export=download&authuser=0");
                DownloadManager.Request request= new DownloadManager.Request(uri);
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                downloadManager.enqueue(request);
            }
        });

        // Fifth button, same request flow and notification mode.
        btnfisimatematico5= findViewById(R.id.btnfisimatematico5);
        btnfisimatematico5.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view){
                downloadManager = (DownloadManager)getSystemService(DOWNLOAD_SERVICE);
                Uri uri = Uri.parse("https://drive.google.com/uc?id=199vbjJfzhqjEtN8DNtpHf5HiL230KpIx&export=download&authuser=0");
                DownloadManager.Request request= new DownloadManager.Request(uri);
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                downloadManager.enqueue(request);
            }
        });

        // Sixth button. The listener captures the activity, which is how its getSystemService call
        // resolves.
        btnfisimatematico6= findViewById(R.id.btnfisimatematico6);
        btnfisimatematico6.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view){
                downloadManager = (DownloadManager)getSystemService(DOWNLOAD_SERVICE);
                Uri uri = Uri.parse("https://drive.google.com/uc?id=199vbjJfzhqjEtN8DNtpHf5HiL230KpIx&export=download&authuser=0");
                DownloadManager.Request request= new DownloadManager.Request(uri);
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                downloadManager.enqueue(request);
            }
        });

        // Seventh button, same steps.
        btnfisimatematico7= findViewById(R.id.btnfisimatematico7);
        btnfisimatematico7.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view){
                downloadManager = (DownloadManager)getSystemService(DOWNLOAD_SERVICE);
                Uri uri = Uri.parse("https://drive.google.com/uc?id=199vbjJfzhqjEtN8DNtpHf5HiL230KpIx&export=download&authuser=0");
                DownloadManager.Request request= new DownloadManager.Request(uri);
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                downloadManager.enqueue(request);
            }
        });

        // Eighth button. It queues an independent download each time it is tapped.
        btnfisimatematico8= findViewById(R.id.btnfisimatematico8);
        btnfisimatematico8.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view){
                downloadManager = (DownloadManager)getSystemService(DOWNLOAD_SERVICE);
                Uri uri = Uri.parse("https://drive.google.com/uc?id=199vbjJfzhqjEtN8DNtpHf5HiL230KpIx&export=download&authuser=0");
                DownloadManager.Request request= new DownloadManager.Request(uri);
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                downloadManager.enqueue(request);
            }
        });

        // Ninth button, same request flow.
        btnfisimatematico9= findViewById(R.id.btnfisimatematico9);
        btnfisimatematico9.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view){
                downloadManager = (DownloadManager)getSystemService(DOWNLOAD_SERVICE);
                Uri uri = Uri.parse("https://drive.google.com/uc?id=199vbjJfzhqjEtN8DNtpHf5HiL230KpIx&export=download&authuser=0");
                DownloadManager.Request request= new DownloadManager.Request(uri);
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                downloadManager.enqueue(request);
            }
        });

        // Tenth button, handled like the others.
        btnfisimatematico10= findViewById(R.id.btnfisimatematico10);
        btnfisimatematico10.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view){
                downloadManager = (DownloadManager)getSystemService(DOWNLOAD_SERVICE);
                Uri uri = Uri.parse("https://drive.google.com/uc?id=199vbjJfzhqjEtN8DNtpHf5HiL230KpIx&export=download&authuser=0");
                DownloadManager.Request request= new DownloadManager.Request(uri);
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                downloadManager.enqueue(request);
            }
        });

        // Eleventh button. The id must exist in the inflated layout or this line leads to an
        // exception when the listener is set.
        btnfisimatematico11= findViewById(R.id.btnfisimatematico11);
        btnfisimatematico11.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view){
                downloadManager = (DownloadManager)getSystemService(DOWNLOAD_SERVICE);
                Uri uri = Uri.parse("https://drive.google.com/uc?id=199vbjJfzhqjEtN8DNtpHf5HiL230KpIx&export=download&authuser=0");
                DownloadManager.Request request= new DownloadManager.Request(uri);
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                downloadManager.enqueue(request);
            }
        });

        // Twelfth button, same four steps.
        btnfisimatematico12= findViewById(R.id.btnfisimatematico12);
        btnfisimatematico12.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view){
                downloadManager = (DownloadManager)getSystemService(DOWNLOAD_SERVICE);
                Uri uri = Uri.parse("https://drive.google.com/uc?id=199vbjJfzhqjEtN8DNtpHf5HiL230KpIx&export=download&authuser=0");
                DownloadManager.Request request= new DownloadManager.Request(uri);
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                downloadManager.enqueue(request);
            }
        });

        // Thirteenth button, same notification mode and enqueue call.
        btnfisimatematico13= findViewById(R.id.btnfisimatematico13);
        btnfisimatematico13.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view){
                downloadManager = (DownloadManager)getSystemService(DOWNLOAD_SERVICE);
                Uri uri = Uri.parse("https://drive.google.com/uc?id=199vbjJfzhqjEtN8DNtpHf5HiL230KpIx&export=download&authuser=0");
                DownloadManager.Request request= new DownloadManager.Request(uri);
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                downloadManager.enqueue(request);
            }
        });

        // Fourteenth button, same flow. The returned download id is again dropped.
        btnfisimatematico14= findViewById(R.id.btnfisimatematico14);
        btnfisimatematico14.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view){
                downloadManager = (DownloadManager)getSystemService(DOWNLOAD_SERVICE);
                Uri uri = Uri.parse("https://drive.google.com/uc?id=199vbjJfzhqjEtN8DNtpHf5HiL230KpIx&export=download&authuser=0");
                DownloadManager.Request request= new DownloadManager.Request(uri);
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                downloadManager.enqueue(request);
            }
        });

        // Fifteenth button, handled like the rest.
        btnfisimatematico15= findViewById(R.id.btnfisimatematico15);
        btnfisimatematico15.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view){
                downloadManager = (DownloadManager)getSystemService(DOWNLOAD_SERVICE);
                Uri uri = Uri.parse("https://drive.google.com/uc?id=199vbjJfzhqjEtN8DNtpHf5HiL230KpIx&export=download&authuser=0");
                DownloadManager.Request request= new DownloadManager.Request(uri);
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                downloadManager.enqueue(request);
            }
        });

        // Sixteenth and last button. Once its listener is set, onCreate returns and all downloads
        // start only from user taps.
        btnfisimatematico16= findViewById(R.id.btnfisimatematico16);
        btnfisimatematico16.setOnClickListener(new View.OnClickListener(){
            public void onClick(View view){
                downloadManager = (DownloadManager)getSystemService(DOWNLOAD_SERVICE);
                Uri uri = Uri.parse("https://drive.google.com/uc?id=199vbjJfzhqjEtN8DNtpHf5HiL230KpIx&export=download&authuser=0");
                DownloadManager.Request request= new DownloadManager.Request(uri);
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
                // As with the other buttons, the download proceeds in the system service even if
                // the activity is closed after this call.
                downloadManager.enqueue(request);
            }
        });

    }
}
