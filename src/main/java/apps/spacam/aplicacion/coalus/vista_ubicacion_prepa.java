/*
 * Opens a fixed Google Maps place page in the layout's WebView. JavaScript is enabled because the
 * map page relies on scripts, and built-in zoom controls allow zooming.
 */
package apps.spacam.aplicacion.coalus;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * permite ver la ubicacion de prepa abierta de campeche en el mapas de google
 */
public class vista_ubicacion_prepa extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_vista_ubicacion_prepa);
        WebView wv = findViewById(R.id.activity_vista_ubicacion_prepa);
        wv.getSettings().setJavaScriptEnabled(true);
        wv.getSettings().setBuiltInZoomControls(true);
        // The place is fixed in this string, so showing a different location means changing it
        // here.
        String url = "https://www.google.com.mx/maps/place/Preparatoria+Abierta+Campeche/@19.8417192,-90.5456927,17z/data=!4m5!3m4!1s0x85f833f2a041d7bf:0x8d4a0ff3c80a035b!8m2!3d19.8417192!4d-90.5435041";
        wv.loadUrl(url);
        // Returning false keeps map navigation inside this WebView rather than opening an external
        // browser or app.
        wv.setWebViewClient(new WebViewClient(){
            public boolean shouldOverrideUrlLoading(WebView view, String url){
                return false;
            }
        });
    }
}
