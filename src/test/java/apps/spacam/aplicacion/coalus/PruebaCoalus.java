package apps.spacam.aplicacion.coalus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;

import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import stubs.ServidorEscolar;

/**
 * Base de las pruebas: el servidor de la escuela de stubs/ en 127.0.0.1, la preferencia "servidor"
 * apuntando a él, y lo que hace falta para pulsar botones y seguir las pantallas que se abren.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class PruebaCoalus {

    static final String MATRICULA = "2012345678901";
    static final String CURP = "CAPM000101MCCNCRA1 ";
    static final String DESCARGA = "https://drive.google.com/uc?id=199vbjJfzhqjEtN8DNtpHf5HiL230KpIx&export=download&authuser=0";

    ServidorEscolar servidor;
    Context contexto;

    @Before
    public void iniciarServidor() throws Exception {
        servidor = new ServidorEscolar(Paths.get("stubs"), 0);
        contexto = RuntimeEnvironment.getApplication();
        PreferenceManager.getDefaultSharedPreferences(contexto).edit()
                .putString("servidor", servidor.direccion()).commit();
    }

    @After
    public void detenerServidor() {
        servidor.detener();
    }

    /** Corre el looper principal hasta que se cumpla la condición, diez segundos a lo más. */
    static void esperar(BooleanSupplier condicion) throws InterruptedException {
        for (int i = 0; i < 200; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condicion.getAsBoolean()) return;
            Thread.sleep(50);
        }
        fail("la condición no se cumplió a tiempo");
    }

    static Intent intent(Class<?> pantalla, String info, String curp) {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), pantalla).putExtra("Info", info);
        return curp == null ? intent : intent.putExtra("CURP", curp);
    }

    static <T extends Activity> T abrir(Class<T> pantalla, Intent intent) {
        return Robolectric.buildActivity(pantalla, intent).setup().get();
    }

    /** Los botones de la pantalla, en el orden del layout. */
    static List<Button> botones(View vista, List<Button> encontrados) {
        if (vista instanceof Button) encontrados.add((Button) vista);
        if (vista instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) vista).getChildCount(); i++) {
                botones(((ViewGroup) vista).getChildAt(i), encontrados);
            }
        }
        return encontrados;
    }

    /** Pulsa el botón con esa etiqueta y devuelve el intent con el que la pantalla abrió otra. */
    static Intent pulsar(Activity pantalla, int etiqueta) {
        for (Button boton : botones(pantalla.getWindow().getDecorView(), new ArrayList<>())) {
            if (boton.getText().toString().equals(pantalla.getString(etiqueta))) {
                boton.performClick();
                Intent siguiente = shadowOf(pantalla).getNextStartedActivity();
                assertNotNull("nada se abrió con " + pantalla.getString(etiqueta), siguiente);
                return siguiente;
            }
        }
        throw new AssertionError("no hay botón " + pantalla.getString(etiqueta));
    }

    /** Abre con el intent la pantalla a la que apunta y la devuelve. */
    @SuppressWarnings("unchecked")
    static Activity seguir(Intent intent) throws ClassNotFoundException {
        return abrir((Class<Activity>) Class.forName(intent.getComponent().getClassName()), intent);
    }

    /** Pulsa el botón, comprueba la pantalla que abre y los datos que le pasa, y la abre. */
    static Activity ir(Activity origen, int etiqueta, Class<?> destino, String info, String curp) throws Exception {
        Intent siguiente = pulsar(origen, etiqueta);
        assertEquals(destino.getName(), siguiente.getComponent().getClassName());
        assertEquals(info, siguiente.getStringExtra("Info"));
        assertEquals(curp, siguiente.getStringExtra("CURP"));
        return seguir(siguiente);
    }

    /** Salir lleva a la pantalla de inicio del teléfono. */
    static void comprobarSalir(Activity pantalla) {
        Intent salir = pulsar(pantalla, R.string.salir);
        assertEquals(Intent.ACTION_MAIN, salir.getAction());
        assertTrue(salir.hasCategory(Intent.CATEGORY_HOME));
    }

    /** La dirección que la pantalla cargó en su WebView. */
    static String cargada(Activity pagina, int webView) {
        return shadowOf((WebView) pagina.findViewById(webView)).getLastLoadedUrl();
    }

    /** Pulsa cada botón de la pantalla y comprueba que cada uno dejó una descarga del material. */
    static void cadaBotonDescarga(Activity pantalla, int botonesEsperados) {
        DownloadManager descargas = (DownloadManager) pantalla.getSystemService(Context.DOWNLOAD_SERVICE);
        List<Button> botones = botones(pantalla.getWindow().getDecorView(), new ArrayList<>());
        assertEquals(botonesEsperados, botones.size());
        for (Button boton : botones) {
            int antes = shadowOf(descargas).getRequestCount();
            boton.performClick();
            assertEquals(antes + 1, shadowOf(descargas).getRequestCount());
            assertEquals(DESCARGA, shadowOf(shadowOf(descargas).getRequest(antes)).getUri().toString());
        }
    }
}
