/*
 * Shows one student's record. onCreate reads the matricula and CURP passed as the "Info" and
 * "CURP" extras, stores them in fields, and calls ObtDatos. ObtDatos requests obtener_Alumnos.php
 * from the server saved in preferences, or from the R.string.servidor default. On a 200 reply,
 * obtDatosJSON appends each field of every returned object to its TextView, and CargaLista binds
 * the list it returns to the ListView. Errors are appended to tvInfoEnviada. The llamar_ click
 * handlers open other screens and forward matricula and CURP to all of them except the map view.
 */
package apps.spacam.aplicacion.coalus;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.design.widget.BottomNavigationView;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.ListView;
import android.widget.TextView;

import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.ArrayList;

import org.json.JSONArray;
import org.json.JSONObject;

/**
 * Muestra los datos del perfil del alumno
 */
public class perfil extends AppCompatActivity {

    /**
     * Both matricula fields and both CURP fields get the same values in onCreate. They are read
     * only when building Intents for other screens.
     */
    String avanceMatricula = "";
    String perfilcurp = "";
    String perfilMatricula = "";
    String avancecurp = "";
    ListView listado_perfil;
    /**
     * Text area that collects the raw JSON and error messages. Text is only appended here, never
     * cleared.
     */
    TextView tvInfoEnviada;
    /**
     * Each profile TextView is filled with append, so any text the layout already holds stays in
     * front of the server value.
     */
    TextView textv_perfil_matricula;
    TextView textv_perfil_Nombre;
    TextView textv_perfil_Primer_Apellido;
    TextView textv_perfil_CURP;
    TextView textv_perfil_Sexo;
    TextView textv_perfil_Domicilio;
    TextView textv_perfil_Colonia;
    TextView textv_perfil_Codigo_Postal;
    TextView textv_perfil_pal;
    TextView textv_perfil_Clave_Oficina;
    TextView textv_perfil_Segundo_Apellido;
    Button BotonCalendarios, BotonAvance, BotonOficinas, BotonUbicacion;
    private BottomNavigationView bottomNavigationView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_perfil);
        // These lookups must come after setContentView, or findViewById returns null.
        tvInfoEnviada=findViewById(R.id.tvRespuesta);
        listado_perfil = findViewById(R.id.listView_perfil);
        textv_perfil_matricula = findViewById(R.id.textView_perfil_matricula);
        textv_perfil_Nombre = findViewById(R.id.textView_perfil_Nombre);
        textv_perfil_Primer_Apellido = findViewById(R.id.textView_perfil_Primer_Apellido);
        textv_perfil_CURP = findViewById(R.id.textView_perfil_CURP);
        textv_perfil_Sexo = findViewById(R.id.textView_perfil_Sexo);
        textv_perfil_Domicilio = findViewById(R.id.textView_perfil_Domicilio);
        textv_perfil_Colonia = findViewById(R.id.textView_perfil_Colonia);
        textv_perfil_Codigo_Postal = findViewById(R.id.textView_perfil_Codigo_Postal);
        textv_perfil_pal = findViewById(R.id.textView_perfil_pal);
        textv_perfil_Clave_Oficina = findViewById(R.id.textView_Clave_Oficina);
        // Both extras are required. If the Intent has no extras, or either key is missing, the
        // calls below throw NullPointerException.
        Bundle extras = getIntent().getExtras();
        String info = extras.getString("Info").toString();
        String curp= extras.getString("CURP").toString();

        avanceMatricula=info;
        perfilcurp=curp;
        perfilMatricula=info;
        avancecurp=curp;
        // The request starts as soon as the screen is created, and the views fill in later when
        // the response arrives.
        ObtDatos(info, curp);
    }

    /**
     * The script name is appended directly to the stored base, so the base must end with a slash.
     * Uri.encode escapes each value, so a matricula of "A 1" is sent as "A%201".
     */
    public void ObtDatos(String matricula, String curp) {
        AsyncHttpClient cliente = new AsyncHttpClient();
        String servidor = PreferenceManager.getDefaultSharedPreferences(this).getString("servidor", getString(R.string.servidor));
        cliente.get(servidor+"obtener_Alumnos.php?matricula="+Uri.encode(matricula)+"&cur="+Uri.encode(curp), new AsyncHttpResponseHandler() {
            @Override
            public void onStart() {

            }

            @Override
            public void onSuccess(int statusCode, Header[] header, byte[] datos) {
                // Only status 200 is handled. Any other success code leaves the screen unchanged.
                if (statusCode == 200){
                    // The bytes are decoded with the platform default charset.
                    String data = new String(datos);
                    CargaLista(obtDatosJSON(data));
                }
            }

            @Override
            public void onFailure(int statusCode, Header[] header, byte[] bytes, Throwable error) {
                // Failures, such as a timeout or an error status, only add the message to
                // tvInfoEnviada.
                tvInfoEnviada.append(" error " +error.getMessage()+" ");
            }
            @Override
            public void onRetry(int repetir){

            }

        });

    }
    //cargamos la lista con el array que obtuvimos con el JSON
    public void CargaLista(ArrayList<String> datos){
        // Each call creates a new adapter that replaces the previous one. simple_list_item_1 shows
        // each string as one row.
        ArrayAdapter<String> adaptador = new ArrayAdapter<String>(this,android.R.layout.simple_list_item_1,datos);
        listado_perfil.setAdapter(adaptador);
    }

    /**
     * Expects a JSON array of student objects. It edits views, so it must run on the UI thread.
     */
    public ArrayList<String> obtDatosJSON(String response) {

        ArrayList<String> listaContenido=new ArrayList<>();

        try {
            // A body that is not a JSON array throws here, before anything is shown.
            JSONArray jsonArray = new JSONArray(response);
            String contenido="";
            String resultado=" jsonArray "+ jsonArray +" ";
            tvInfoEnviada.append(resultado);
            JSONObject json_data;
            // For "[]" this throws, so an empty result is reported as an error instead of leaving
            // the fields blank.
            json_data = jsonArray.getJSONObject(0);
            // With several objects, each TextView collects the values one after another. For
            // example, Nombre values "Ana" and "Luis" give "Ana Luis ". Matricula values get no
            // separator.
            for (int i=0; i < jsonArray.length(); i++){
                contenido=json_data.getString("matricula");
                contenido=jsonArray.getJSONObject(i).getString("Nombre")+ " ";
                contenido=jsonArray.getJSONObject(i).getString("Primer_Apellido")+ " ";
                contenido=jsonArray.getJSONObject(i).getString("Segundo_Apellido")+ " ";
                contenido=jsonArray.getJSONObject(i).getString("CURP")+ " ";
                contenido=jsonArray.getJSONObject(i).getString("Sexo")+ " ";
                contenido=jsonArray.getJSONObject(i).getString("Domicilio")+ " ";
                contenido=jsonArray.getJSONObject(i).getString("Colonia")+ " ";
                contenido=jsonArray.getJSONObject(i).getString("Codigo_Postal")+ " ";
                contenido=jsonArray.getJSONObject(i).getString("pal")+ " ";
                contenido=jsonArray.getJSONObject(i).getString("Clave_Oficina")+ " ";

                // getString throws if a key is absent. The loop then stops, and views already
                // appended keep their text.
                textv_perfil_matricula.append(jsonArray.getJSONObject(i).getString("matricula"));
                textv_perfil_Nombre.append(jsonArray.getJSONObject(i).getString("Nombre")+ " ");
                // Both surnames are written into the first-surname view, separated by spaces.
                textv_perfil_Primer_Apellido.append(jsonArray.getJSONObject(i).getString("Primer_Apellido")+ " "+jsonArray.getJSONObject(i).getString("Segundo_Apellido")+ " ");
                textv_perfil_CURP.append(jsonArray.getJSONObject(i).getString("CURP")+ " ");
                textv_perfil_Sexo.append(jsonArray.getJSONObject(i).getString("Sexo")+ " ");
                textv_perfil_Domicilio.append(jsonArray.getJSONObject(i).getString("Domicilio")+ " ");
                textv_perfil_Colonia.append(jsonArray.getJSONObject(i).getString("Colonia")+ " ");
                textv_perfil_Codigo_Postal.append(jsonArray.getJSONObject(i).getString("Codigo_Postal")+ " ");
                textv_perfil_pal.append(jsonArray.getJSONObject(i).getString("pal")+ " ");
                textv_perfil_Clave_Oficina.append(jsonArray.getJSONObject(i).getString("Clave_Oficina")+ " ");

            }

        } catch (Exception e) {
            // Any exception is printed and its message appended, and the method still returns
            // normally.
            e.printStackTrace();
            tvInfoEnviada.append(" error " +e.getMessage()+" ");
        }
        // The caller passes this list straight to CargaLista.
        return listaContenido;
    }

    /**
     * Click handler that takes a View, as android:onClick requires. Each key is written twice and
     * the second put wins, but both fields hold the same value from onCreate.
     */
    public void llamar_avance_academico(View view) {
        Intent segunda = new Intent(this, avance_academico.class);
        segunda.putExtra("Info", avanceMatricula.toString());
        segunda.putExtra("Info", perfilMatricula.toString());
        segunda.putExtra("CURP", avancecurp.toString());
        segunda.putExtra("CURP", perfilcurp.toString());
        startActivity(segunda);
    }

    public void llamar_calendario(View view) {
        Intent tercero = new Intent(this, calendario.class);
        tercero.putExtra("Info", avanceMatricula.toString());
        tercero.putExtra("Info", perfilMatricula.toString());
        tercero.putExtra("CURP", avancecurp.toString());
        tercero.putExtra("CURP", perfilcurp.toString());
        startActivity(tercero);
    }

    /**
     * The map screen reads no extras, so none are sent.
     */
    public void llamar_vista_ubicacion_prepa(View view) {
        Intent cuarto = new Intent(this, vista_ubicacion_prepa.class);
        startActivity(cuarto);
    }


    public void llamar_quienes_somos(View view) {
        Intent vsome = new Intent(this, quienes_somos.class);
        vsome.putExtra("Info", avanceMatricula.toString());
        vsome.putExtra("Info", perfilMatricula.toString());
        vsome.putExtra("CURP", avancecurp.toString());
        vsome.putExtra("CURP", perfilcurp.toString());
        startActivity(vsome);
    }

    /**
     * Returns to the main menu and passes both identifiers on.
     */
    public void llamar_inicio(View view) {
        Intent vsome = new Intent(this, menu_informacion.class);
        vsome.putExtra("Info", avanceMatricula.toString());
        vsome.putExtra("Info", perfilMatricula.toString());
        vsome.putExtra("CURP", avancecurp.toString());
        vsome.putExtra("CURP", perfilcurp.toString());
        startActivity(vsome);
    }
}
