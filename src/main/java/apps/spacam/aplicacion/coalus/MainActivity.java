/*
 * Checks a student's matricula and CURP against the server and, when the server returns a long
 * enough matricula, opens menu_informacion with the server data and the typed CURP. A click on the
 * enter button trims both fields into mMatricula and mCurp, then ObtDatos sends a GET to the
 * server configured in preferences. A 200 response goes to obtDatosJSON, which either starts the
 * next screen or marks the matricula field with an error. Login holds a separate Volley POST flow
 * with its own spinner and button handling. The two last public methods open other screens without
 * extras.
 */
package apps.spacam.aplicacion.coalus;

import android.content.Intent;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.support.v7.app.AppCompatActivity;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ProgressBar;
import android.widget.Toast;

import com.android.volley.AuthFailureError;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;
import com.loopj.android.http.AsyncHttpClient;
import com.loopj.android.http.AsyncHttpResponseHandler;

import cz.msebera.android.httpclient.Header;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class MainActivity extends AppCompatActivity {

    //PARA INICIO MENU

        //Definición de Variables y Objetos para Iniciar Sesion
    private EditText matricula;
    private EditText Password;
    private Button Boton_Entrar;
    private ProgressBar Cargando;
    /**
     * Bound to the view with id Password; its trimmed text is sent as the CURP in the lookup and
     * later passed on as CurpIngresada.
     */
    private EditText CurpIngEditText;

        /**
         * Target of the POST built in Login, which sends matricula and password as form
         * parameters.
         */
        private String URL_LOGIN="https://login.example/democoalos/obtener_meta_por_id.php";

    String mMatricula = "";
    /**
     * Holds the CURP typed at the last click; obtDatosJSON reads it when the lookup reply arrives,
     * so it must be set before ObtDatos is called.
     */
    String mCurp = "";
    String textCurp = "";


    @Override
        protected void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);
            setContentView(R.layout.activity_main);

        //PARA INICIO MENU

            Cargando=findViewById(R.id.cargando);
            CurpIngEditText = findViewById(R.id.Password);
            matricula = findViewById(R.id.Matricula);
            Boton_Entrar = findViewById(R.id.btn_Entrar);

        Boton_Entrar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                mMatricula=matricula.getText().toString().trim();
                mCurp=CurpIngEditText.getText().toString().trim();
                // Only the matricula is checked, so an empty CURP still goes to the lookup; when
                // the matricula is empty both fields are flagged, even if the CURP was filled.
                if (!mMatricula.isEmpty() ){
                    ObtDatos(mMatricula,mCurp);
                }else{
                    matricula.setError("Por favor ingresa la matricula correctamente");
                    CurpIngEditText.setError("Por favor ingresa la CURP correctamente");
                }
            }
       });

    }

    //INICIO SESIÓN
    private void Login(final String matricula, final String password) {
        // The button stays hidden while the request runs; the error paths show it again, while a
        // successful parse only hides the spinner.
        Boton_Entrar.setVisibility(View.GONE);
        Cargando.setVisibility(View.VISIBLE);
        StringRequest stringRequest=new StringRequest(com.android.volley.Request.Method.POST, URL_LOGIN, new Response.Listener<String>(){
            @Override
            public void onResponse(String response) {
                try {
                    JSONObject jsonObject=new JSONObject(response);
                    String success = jsonObject.getString("success");
                    // A reply without a login array fails here, before success is compared, and
                    // lands in the catch below.
                    JSONArray jsonArray= jsonObject.getJSONArray("login");
                    // success is compared as the string 1; any other value leaves the spinner
                    // showing and the button hidden, with no message.
                    if (success.equals("1")) {
                        for (int i=0; i<jsonArray.length(); i++){
                            JSONObject object= jsonArray.getJSONObject(i);
                            String name=object.getString("name").trim();
                            String  matricula =object.getString("matricula").trim();
                            Toast.makeText(MainActivity.this,"Success Login. \nYour Name :"+name+"\nYour matricula:"+matricula,Toast.LENGTH_SHORT).show();
                            Cargando.setVisibility(View.GONE);
                        }
                    }
                } catch (JSONException e ){
                    e.printStackTrace();
                    Cargando.setVisibility(View.GONE);
                    Boton_Entrar.setVisibility(View.VISIBLE);
                    Toast.makeText(MainActivity.this,"Error"+e.toString(),Toast.LENGTH_SHORT).show();
                }
            }
        }, new Response.ErrorListener() {
            @Override
            public void onErrorResponse(VolleyError error) {
                Cargando.setVisibility(View.GONE);
                Boton_Entrar.setVisibility(View.VISIBLE);
                Toast.makeText(MainActivity.this,"Error"+error.toString(),Toast.LENGTH_SHORT).show();
            }
        })
        {
            @Override
            protected Map<String, String> getParams() throws AuthFailureError {
                // Volley calls this to build the form body of the POST, using the final parameters
                // captured by Login.
                Map<String, String> params=new HashMap<>();
                params.put("matricula", matricula);
                params.put("password", password);
                return params;
            }
        };
        // A new request queue is created on every call to Login.
        RequestQueue requestQueue= Volley.newRequestQueue(this);
        requestQueue.add(stringRequest);
    }


    //METODO MOSTRAR DATOS DE ALUMNO
    public void ObtDatos(String matricula, final String curp) {
        AsyncHttpClient clientew=new AsyncHttpClient();
        // The base address comes from the default shared preferences under servidor, falling back
        // to the servidor string resource, and needs a trailing separator because the script name
        // is appended directly.
        String servidor = PreferenceManager.getDefaultSharedPreferences(this).getString("servidor", getString(R.string.servidor));
        // The matricula is sent with 20 put in front, and both values are concatenated as typed,
        // without encoding; for matricula 123 and CURP X the query is matricula=20123&cur=X.
        clientew.get(servidor+"obtener_Alumnos.php?matricula=20"+matricula+"&cur="+curp, new AsyncHttpResponseHandler() {

            @Override
            public void onStart() {
                // called before request is started
            }

            @Override
            public void onSuccess(int statusCode, Header[] headers, byte[] responseBody) {
                // Success callbacks with any other status code are ignored without a message.
                if(statusCode==200){ // en caso de que el status se 200 obtendremos la respuesta y se la enviaremos al método obtDatosJSON
                    // Decodes the body with the platform default charset.
                    String respuesta=new String(responseBody);
                    //metodo para tomar tados
                    obtDatosJSON(respuesta);
                }

            }

            @Override
            public void onFailure(int statusCode, Header[] headers, byte[] responseBody, Throwable error) {
                // called when the request fails
                Toast.makeText(MainActivity.this,"Error"+error.toString(),Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onRetry(int retryNo) {
                // called when request is retried
            }
        });
    }

    //METODO PARA TOMAR LOS DATOS OBTENIDOS
    public void obtDatosJSON(String respuestaJSON){
        // Expects a JSON array of student objects; the values left after the loop decide whether
        // menu_informacion opens.
        String matriculaAlumno = "";
        String curp = "";

        try {
            //Obtener el JSONArray
            JSONArray jsonArray=new JSONArray(respuestaJSON);
            //obtener el objeto JSON
            JSONObject jsonObject=jsonArray.getJSONObject(0);
            // The matricula is read from the first element on every pass, while the CURP comes
            // from element i, so after the loop curp holds the last element's CURP with a space
            // appended, e.g. ABC becomes "ABC ". A missing key throws and sends control to the
            // catch.
            for (int i = 0; i < jsonArray.length(); i++){
                matriculaAlumno = jsonObject.getString("matricula");
                String Nombre = jsonArray.getJSONObject(i).getString("Nombre")+ " ";
                String Primer_Apellido = jsonArray.getJSONObject(i).getString("Primer_Apellido")+ " ";
                String Segundo_Apellido= jsonArray.getJSONObject(i).getString("Segundo_Apellido")+ " ";
                curp= jsonArray.getJSONObject(i).getString("CURP")+ " ";
                String Sexo = jsonArray.getJSONObject(i).getString("Sexo")+" ";
                String Domicilio = jsonArray.getJSONObject(i).getString("Domicilio")+" ";
                String Colonia = jsonArray.getJSONObject(i).getString("Colonia")+" ";
                String Codigo_Postal = jsonArray.getJSONObject(i).getString("Codigo_Postal")+" ";
                String pal = jsonArray.getJSONObject(i).getString("pal")+" ";
                String Clave_Oficina = jsonArray.getJSONObject(i).getString("Clave_Oficina")+" ";
            }
            // Only a matricula longer than 12 characters opens the menu; one of 12 characters or
            // fewer gets the field error instead.
            if (matriculaAlumno.length()>12){
            Intent intent = new Intent(MainActivity.this, menu_informacion.class);
                    intent.putExtra("Info", matriculaAlumno.toString());
                    intent.putExtra("CURP", curp.toString());
                    // Passes the CURP as typed next to the server's CURP, which carries the
                    // trailing space added in the loop.
                    intent.putExtra("CurpIngresada", mCurp.toString());

                    startActivity(intent);

            } else
            matricula.setError("Por favor inserta la matricula correctamente");

        }catch (Exception e){
            // Malformed JSON, an empty array and a missing key all end here with the same field
            // error as a short matricula.
            e.printStackTrace();
            matricula.setError("Por favor inserta la matricula correctamente");
        }

    }


    //FIN INICIO MENU

    public void llamar_vista_calendario_33_campeche(View view) {
        // The View parameter fits the signature Android requires for a handler named in a layout
        // onClick attribute.
        startActivity(new Intent(this, vista_calendario_33_campeche.class));
    }
    public void llamar_centros_vista_externa(View view) {
        startActivity(new Intent(this, centros_vista_externa.class));
    }
    //FIN MOSTRAR DATOS
}
