/*
 * Shows two CURP values from the intent side by side, the one under CurpIngresada and the one
 * under CURP, so they can be compared. onCreate requires those two extras plus Info, writes both
 * CURPs into their TextViews and keeps all the values in fields.
 */
package apps.spacam.aplicacion.coalus;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.widget.TextView;

public class confirmacion extends AppCompatActivity {

    String perfilMatricula = "";
    String avanceMatricula = "";
    String CurpManualIngresada  = "";
    String CurpBasedeDatos = "";
    TextView TVCurpEnviadadeDB, TVCurpCapturadaVista;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_confirmacion);
        TVCurpCapturadaVista = findViewById(R.id.TVCurpCapturadaVista);
        TVCurpEnviadadeDB = findViewById(R.id.TVCurpEnviadadeDB);

        Bundle bundle = getIntent().getExtras();

        // If any of the three extras is missing, toString throws.
        String CurpIngresada = bundle.getString ("CurpIngresada").toString();
        String Curp = bundle.getString ("CURP").toString();
        String Info = bundle.getString ("Info").toString();

        TVCurpCapturadaVista.setText( CurpIngresada);
        TVCurpEnviadadeDB.setText( Curp);


        perfilMatricula = Info;
        avanceMatricula = Info;
        CurpManualIngresada = CurpIngresada;
        CurpBasedeDatos = Curp;

    }
}
