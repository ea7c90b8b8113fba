/*
 * Exercises the login screen under Robolectric against the local school server that PruebaCoalus
 * starts before each test and points the "servidor" preference at. Login tests fill both fields
 * through entrar, click Entrar and then run the main looper until a started activity or a field
 * error appears; the rest check the manifest launcher, the two web pages reached from the login
 * screen, and what confirmacion shows from its extras.
 */
package apps.spacam.aplicacion.coalus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;

/** Jobs 1, 2, 3 and 18: the launcher screen, logging in, its two web pages and the CURP confirmation. */
public class InicioSesionTest extends PruebaCoalus {

    /**
     * Builds a fresh MainActivity through its full lifecycle, types both values and clicks; it
     * returns at once, so each caller runs the looper itself before asserting.
     */
    private MainActivity entrar(String matricula, String curp) {
        MainActivity inicio = abrir(MainActivity.class, null);
        ((EditText) inicio.findViewById(R.id.Matricula)).setText(matricula);
        ((EditText) inicio.findViewById(R.id.Password)).setText(curp);
        inicio.findViewById(R.id.btn_Entrar).performClick();
        return inicio;
    }

    @Test
    public void elLanzadorDelManifiestoAbreLaPantallaDeInicio() throws Exception {
        Intent lanzador = contexto.getPackageManager().getLaunchIntentForPackage(contexto.getPackageName());
        Activity inicio = seguir(lanzador);
        assertTrue(inicio instanceof MainActivity);
        assertNotNull(inicio.findViewById(R.id.Matricula));
        assertNotNull(inicio.findViewById(R.id.Password));
        assertNotNull(inicio.findViewById(R.id.btn_Entrar));
        // Before any click the cargando view must be GONE.
        assertEquals(View.GONE, inicio.findViewById(R.id.cargando).getVisibility());
    }

    @Test
    public void matriculaYCurpConocidasAbrenElMenuConSusDatos() throws Exception {
        // The matricula typed has eleven digits and the CURP is lower case, yet the menu must
        // receive the thirteen-digit MATRICULA and the stored CURP with its trailing space, while
        // CurpIngresada keeps the typed text unchanged.
        MainActivity inicio = entrar("12345678901", "capm000101mccncra1");
        // Peeking does not consume the intent; getNextStartedActivity then takes it.
        esperar(() -> shadowOf(inicio).peekNextStartedActivity() != null);
        Intent menu = shadowOf(inicio).getNextStartedActivity();
        assertEquals(menu_informacion.class.getName(), menu.getComponent().getClassName());
        assertEquals(MATRICULA, menu.getStringExtra("Info"));
        assertEquals(CURP, menu.getStringExtra("CURP"));
        assertEquals("capm000101mccncra1", menu.getStringExtra("CurpIngresada"));
        assertTrue(seguir(menu) instanceof menu_informacion);
    }

    @Test
    public void matriculaVaciaMarcaAmbosCamposSinPreguntar() throws Exception {
        MainActivity inicio = entrar("", "CAPM000101MCCNCRA1");
        // No condition can show that nothing happened, so the test sleeps 300 ms and drains the
        // looper once before checking that both fields carry an error and no screen opened.
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(((EditText) inicio.findViewById(R.id.Matricula)).getError());
        assertNotNull(((EditText) inicio.findViewById(R.id.Password)).getError());
        assertNull(shadowOf(inicio).getNextStartedActivity());
    }

    @Test
    public void matriculaCortaDelServidorSeQuedaEnInicioConError() throws Exception {
        MainActivity inicio = entrar("54321", "");
        EditText matricula = inicio.findViewById(R.id.Matricula);
        // Only the matricula field is marked; the empty CURP field must stay without an error.
        esperar(() -> matricula.getError() != null);
        assertNull(((EditText) inicio.findViewById(R.id.Password)).getError());
        assertNull(shadowOf(inicio).getNextStartedActivity());
    }

    @Test
    public void facebookDeLaPrepaCargaEnSuWebView() throws Exception {
        // pulsar finds the button by its label text, so changing that string resource changes
        // which button is clicked.
        Activity pagina = seguir(pulsar(abrir(MainActivity.class, null), R.string.facebook));
        assertEquals("https://web.facebook.com/PREPAABIERTACAMPECHE?fref=ts&_rdc=1&_rdr",
                cargada(pagina, R.id.activity_vista_calendario_33_campeche));
    }

    @Test
    public void centrosDeEstudioCarganEnSuWebView() throws Exception {
        Activity pagina = seguir(pulsar(abrir(MainActivity.class, null), R.string.centros));
        assertTrue(pagina instanceof centros_vista_externa);
        assertTrue(cargada(pagina, R.id.activity_centros_vista_externa).startsWith("https://www.google.com.mx/maps/search/"));
    }

    @Test
    public void confirmacionMuestraLaCurpCapturadaYLaRegistrada() {
        // No server is involved: the intent already carries both CURPs, so the screen is checked
        // right after setup.
        Intent intent = intent(confirmacion.class, MATRICULA, CURP).putExtra("CurpIngresada", "capm000101mccncra1");
        confirmacion pantalla = abrir(confirmacion.class, intent);
        assertEquals("capm000101mccncra1", ((TextView) pantalla.findViewById(R.id.TVCurpCapturadaVista)).getText().toString());
        assertEquals(CURP, ((TextView) pantalla.findViewById(R.id.TVCurpEnviadadeDB)).getText().toString());
    }
}
