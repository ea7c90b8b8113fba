/*
 * Shows a student's subjects and grades in a table, starting from the matricula and CURP passed in
 * the intent. onCreate stores those extras and calls ObtDatos, whose student lookup is parsed by
 * obtDatosJSON; for each student element that method fires ObtDatosAvance with the matricula and
 * the pal value. Each grades response is turned into rows by obtDatosJSONAvance and handed with
 * the header to a new TableDynamic on the table layout. The llamar methods forward the same two
 * extras to the other screens.
 */
package apps.spacam.aplicacion.coalus;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.TableLayout;
import android.widget.TextView;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

public class avance_academico extends AppCompatActivity{

    TextView textv_avance;
    /**
     * These four fields receive the same two extras in onCreate and are forwarded by the
     * navigation methods.
     */
    String avanceMatricula = "";
    String perfilcurp = "";
    String perfilMatricula = "";
    String avancecurp = "";

    // crea la referencia de la variable tableLayout
    private TableLayout tableLayout;

    //crear el header con el listado de los cabeceros de la tabla
    private String[] header={"Clave Materia","Materia", "Calificación"};


    //Creando el ArrayList con los datos dinamicos : Filas que contiene la tabla
    private ArrayList<String[]> rows = new ArrayList<>();

    ListView listado_avance;


    /**
     * Hold the values of the last student element parsed by obtDatosJSON; each element overwrites
     * them.
     */
    String textom = "";
    String texton = "";
    String textop = "";
    String textos = "";
    String textoc = "";
    String textose = "";
    String textod = "";
    String textocol = "";
    String textopos = "";
    String textopal = "";
    String textoofic = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_avance_academico);

        textv_avance = findViewById(R.id.textView_avance);


        Bundle bundle = getIntent().getExtras();
        // If getExtras or either getString returns null, toString throws, so every caller must
        // supply Info and CURP.
        String info = bundle.getString ("Info").toString();
        String curp = bundle.getString ("CURP").toString();
        avanceMatricula = info;
        perfilcurp = curp;
        perfilMatricula = info;
        avancecurp = curp;




        // The matricula goes out as received, without the 20 prefix added in MainActivity.
        ObtDatos(info, curp );

}

    public void ObtDatosAvance(String matricula, final String pal) {
        AsyncHttpClient clientewa=new AsyncHttpClient();
        String servidor = PreferenceManager.getDefaultSharedPreferences(this).getString("servidor", getString(R.string.servidor));

        // pal arrives from obtDatosJSON with a trailing space, so for a pal of 5 the query ends
        // with pal=5 followed by a space.
        clientewa.get(servidor+"obtener_AlumnosCaf.php?matricula="+matricula+"&pal="+pal, new AsyncHttpResponseHandler() {

            @Override
            public void onStart() {
                // called before request is started
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // A new TableDynamic is built on every 200 response, and each gets the header
                // again followed by the whole rows list.
                if(statusCode==200){

                    // crea la referencia de la variable tableLayout
                    tableLayout=findViewById(R.id.table);
                    //crear la instancia de la clase TableDynamic
                    TableDynamic tableDynamic=new TableDynamic(tableLayout, getApplicationContext());
                    //enviamos los cabeceros
                    tableDynamic.addHeader(header);
                    //enviamos los datos de manera dinamica
                    tableDynamic.addData(obtDatosJSONAvance((new String(responseBody))));



                }

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // called when the request fails
                textv_avance.append(" error " +error.getMessage()+" ");
            }

            @Override
            public void onRetry(int retryNo) {
                // called when request is retried
            }
        });


    }

    /**
     * Appends one row per element to the shared rows field and returns that same list, so earlier
     * rows stay in it: with two student elements, the second table receives the rows of both grade
     * responses.
     */
    public ArrayList<String[]> obtDatosJSONAvance(String respuestaJSON) {

        String Clave_Materia = "";
        String Materia_Dsc =  "";
        String  Calificacion = "";

        try {
            //Obtener el JSONArray
            JSONArray jsonArray=new JSONArray(respuestaJSON);
            for (int i = 0; i < jsonArray.length(); i++){

                Clave_Materia = jsonArray.getJSONObject(i).getString("Clave_Materia");
                Materia_Dsc = jsonArray.getJSONObject(i).getString("Materia_Dsc");

                Calificacion= jsonArray.getJSONObject(i).getString("calificacion");



                // Each row has six slots; only the first three are filled and the rest are null.
                String[] contenidoF={Clave_Materia, Materia_Dsc, Calificacion, null, null, null};
                rows.add(contenidoF);
            }
        }catch (Exception e) {
            e.printStackTrace();

            // A parse error stops the loop, but rows added before it remain and are still
            // returned.
            textv_avance.append(" error " +e.getMessage()+" ");

        }


        return rows;

    }

    public void ObtDatos(String matricula, final String curp) {

        AsyncHttpClient clientew=new AsyncHttpClient();
        String servidor = PreferenceManager.getDefaultSharedPreferences(this).getString("servidor", getString(R.string.servidor));
        clientew.get(servidor+"obtener_Alumnos.php?matricula="+matricula+"&cur="+curp, new AsyncHttpResponseHandler() {

            @Override
            public void onStart() {
                // called before request is started
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                if(statusCode==200){
                    // The student reply is parsed first; the grades requests are issued from
                    // inside obtDatosJSON.
                    CargaLista(obtDatosJSON(new String(responseBody)));

                }

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // called when the request fails
                textv_avance.append(" error " +error.getMessage()+" ");
            }

            @Override
            public void onRetry(int retryNo) {
                // called when request is retried
            }
        });
    }

    public void CargaLista(ArrayList<String> mListadoAvance){
        // Builds a single-line ArrayAdapter over the given list; obtDatosJSON returns an empty
        // list because nothing is added to it.
        ArrayAdapter adapter = new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, mListadoAvance);

    }

    public ArrayList<String> obtDatosJSON(String respuestaJSON){

        ArrayList<String> listadoAvance;
        listadoAvance = new ArrayList<String>();

        try {
            //Obtener el JSONArray
            JSONArray jsonArray=new JSONArray(respuestaJSON);
            //obtener el objeto JSON
            JSONObject jsonObject=jsonArray.getJSONObject(0);
            // The matricula is taken from the first element on every pass while pal comes from
            // element i, so one grades request is sent per element.
            for (int i = 0; i < jsonArray.length(); i++){
                textom = jsonObject.getString("matricula");
                texton = jsonArray.getJSONObject(i).getString("Nombre")+ " ";
                textop = jsonArray.getJSONObject(i).getString("Primer_Apellido")+ " ";
                textos = jsonArray.getJSONObject(i).getString("Segundo_Apellido")+ " ";
                textoc = jsonArray.getJSONObject(i).getString("CURP")+ " ";
                textose = jsonArray.getJSONObject(i).getString("Sexo")+" ";
                textod = jsonArray.getJSONObject(i).getString("Domicilio")+" ";
                textocol = jsonArray.getJSONObject(i).getString("Colonia")+" ";
                textopos = jsonArray.getJSONObject(i).getString("Codigo_Postal")+" ";
                textopal = jsonArray.getJSONObject(i).getString("pal")+" ";
                textoofic = jsonArray.getJSONObject(i).getString("Clave_Oficina")+" ";

                ObtDatosAvance(textom, textopal);

            }
        }catch (Exception e){
            e.printStackTrace();
            textv_avance.append(" error " +e.getMessage()+" ");
        }

        return listadoAvance;


    }


    public void llamar_calendario(View view) {
        Intent intent = new Intent(avance_academico.this, calendario.class);
        // Each key is put twice; the second value replaces the first, and both fields hold the
        // same extra from onCreate.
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
        Intent intent = new Intent(avance_academico.this, quienes_somos.class);
        intent.putExtra("Info", avanceMatricula.toString());
        intent.putExtra("Info", perfilMatricula.toString());
        intent.putExtra("CURP", avancecurp.toString());
        intent.putExtra("CURP", perfilcurp.toString());
        startActivity(intent);
    }

    public void llamar_perfil(View view) {
        Intent intent = new Intent(avance_academico.this, perfil.class);
        intent.putExtra("Info", perfilMatricula.toString());
        intent.putExtra("Info", avanceMatricula.toString());
        intent.putExtra("CURP", avancecurp.toString());
        intent.putExtra("CURP", perfilcurp.toString());
        startActivity(intent);
    }

    public void llamar_inicio(View view) {
        Intent intent = new Intent(avance_academico.this, menu_informacion.class);
        intent.putExtra("Info", avanceMatricula.toString());
        intent.putExtra("Info", perfilMatricula.toString());
        intent.putExtra("CURP", avancecurp.toString());
        intent.putExtra("CURP", perfilcurp.toString());
        startActivity(intent);
    }

}
