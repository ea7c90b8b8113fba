/*
 * Opens a full-screen WebView on a fixed maps search for study centres in Campeche, with
 * JavaScript and the built-in zoom controls turned on.
 */
package apps.spacam.aplicacion.coalus;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * permite ver los centros de estudio de prepa abierta de campeche en el mapas de google
 */
public class centros_vista_externa extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_centros_vista_externa);
        WebView wv = findViewById(R.id.activity_centros_vista_externa);
        wv.getSettings().setJavaScriptEnabled(true);
        wv.getSettings().setBuiltInZoomControls(true);
        String url = "https://www.google.com.mx/maps/search/Preparatoria+Abierta+centros+de+estudio+Campeche";
        wv.loadUrl(url);
        // With a plain WebViewClient set, pages and links the search opens load inside this
        // WebView instead of being handed to a browser app.
        wv.setWebViewClient(new WebViewClient());
    }
}
