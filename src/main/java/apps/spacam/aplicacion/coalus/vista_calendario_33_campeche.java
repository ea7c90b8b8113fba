/*
 * Loads a fixed Facebook page into the layout's WebView. JavaScript is enabled so the page's
 * scripts run, and built-in zoom controls are enabled.
 */
package apps.spacam.aplicacion.coalus;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Muestra la pagina de Facebook de la preparatoria en un WebView
 */
public class vista_calendario_33_campeche extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vista_calendario_33_campeche);
        WebView wv = findViewById(R.id.activity_vista_calendario_33_campeche);
        wv.getSettings().setJavaScriptEnabled(true);
        wv.getSettings().setBuiltInZoomControls(true);
        String url = "https://web.facebook.com/PREPAABIERTACAMPECHE?fref=ts&_rdc=1&_rdr";
        wv.loadUrl(url);
        // Returning false keeps links tapped inside the page loading in this WebView instead of
        // handing them to another app.
        wv.setWebViewClient(new WebViewClient(){
            public boolean shouldOverrideUrlLoading(WebView view, String url){
                return false;
            }
        });

    }
}
