/*
 * Covers menu_informacion and the screens it opens with matricula and CURP, each started directly
 * with both extras and, where its data comes from the local server, awaited on the main looper.
 * Navigation goes through ir, which also checks the forwarded extras, so a null expected info or
 * curp means that extra must be absent. Other checks read rendered views: profile fields, the
 * grade table built row by row, the calendar's download requests and the images the carousel
 * shows.
 */
package apps.spacam.aplicacion.coalus;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.DownloadManager;
import android.content.Context;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.ImageView;
import android.widget.TableLayout;
import android.widget.TableRow;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.Test;
import org.robolectric.annotation.GraphicsMode;

/** Jobs 4 to 10: the main menu and the screens that need the matricula and the CURP. */
public class MenuPrincipalTest extends PruebaCoalus {

    /**
     * A ClassCastException here means the id names a view that is not a TextView.
     */
    private static String texto(Activity pantalla, int id) {
        return ((TextView) pantalla.findViewById(id)).getText().toString();
    }

    /**
     * Texts of every cell in row fila, where row 0 is the header, for example ["Clave Materia",
     * "Materia", "Calificación"].
     */
    private static List<String> celdas(TableLayout tabla, int fila) {
        TableRow renglon = (TableRow) tabla.getChildAt(fila);
        List<String> celdas = new ArrayList<>();
        for (int i = 0; i < renglon.getChildCount(); i++) {
            celdas.add(((TextView) renglon.getChildAt(i)).getText().toString());
        }
        return celdas;
    }

    @Test
    public void menuMuestraLosDatosYAbreCadaPantallaConEllos() throws Exception {
        Activity menu = abrir(menu_informacion.class, intent(menu_informacion.class, MATRICULA, CURP));
        // Exact match, so the CURP's trailing space must appear at the end of the text.
        assertEquals("matricula " + MATRICULA + " curp " + CURP, texto(menu, R.id.tvRespuesta));
        // The menu stays the origin for each click; the screen ir opens and returns is not used.
        ir(menu, R.string.perfil, perfil.class, MATRICULA, CURP);
        ir(menu, R.string.avance, avance_academico.class, MATRICULA, CURP);
        ir(menu, R.string.calendarios, calendario.class, MATRICULA, CURP);
        ir(menu, R.string.quienes_somos, quienes_somos.class, MATRICULA, CURP);
        ir(menu, R.string.plan_33, menu_materiales_plan_33.class, MATRICULA, CURP);
        ir(menu, R.string.plan_modular, menu_materiales_plan_modular.class, MATRICULA, CURP);
        comprobarSalir(menu);
    }

    @Test
    public void ubicacionDeLaPrepaCargaElMapa() throws Exception {
        Activity menu = abrir(menu_informacion.class, intent(menu_informacion.class, MATRICULA, CURP));
        // The map screen receives neither extra, so both expected values are null.
        Activity mapa = ir(menu, R.string.ubicacion, vista_ubicacion_prepa.class, null, null);
        assertTrue(cargada(mapa, R.id.activity_vista_ubicacion_prepa)
                .startsWith("https://www.google.com.mx/maps/place/Preparatoria+Abierta+Campeche/"));
    }

    @Test
    public void perfilMuestraLosDatosDelAlumno() throws Exception {
        Activity perfil = abrir(perfil.class, intent(perfil.class, MATRICULA, CURP));
        // The profile fills in after the server answers, so the test waits for the name; each
        // field must end with ": " plus its value, and all but the matricula carry a trailing
        // space.
        esperar(() -> texto(perfil, R.id.textView_perfil_Nombre).contains("María"));
        int[] campos = {R.id.textView_perfil_matricula, R.id.textView_perfil_Nombre, R.id.textView_perfil_Primer_Apellido,
                R.id.textView_perfil_CURP, R.id.textView_perfil_Sexo, R.id.textView_perfil_Domicilio, R.id.textView_perfil_Colonia,
                R.id.textView_perfil_Codigo_Postal, R.id.textView_perfil_pal, R.id.textView_Clave_Oficina};
        String[] valores = {"2012345678901", "María ", "Canul Pech ", "CAPM000101MCCNCRA1 ", "M ", "Calle 10 número 25 ",
                "Centro ", "24000 ", "PAL01 ", "04PBA0001 "};
        for (int i = 0; i < campos.length; i++) {
            assertTrue(texto(perfil, campos[i]), texto(perfil, campos[i]).endsWith(": " + valores[i]));
        }
    }

    /**
     * Native graphics measure text for real, so the layout has true widths for the grade column
     * check at the end.
     */
    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    public void avanceMuestraUnaFilaPorMateriaDelAlumno() throws Exception {
        Activity avance = abrir(avance_academico.class, intent(avance_academico.class, MATRICULA, CURP));
        TableLayout tabla = avance.findViewById(R.id.table);
        // Four rows are the header plus three subjects; after they appear the test waits 300 ms
        // and drains the looper again, so rows appended by a second load would show as a count
        // above four.
        esperar(() -> tabla.getChildCount() == 4);
        Thread.sleep(300);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(4, tabla.getChildCount());
        assertEquals(Arrays.asList("Clave Materia", "Materia", "Calificación"), celdas(tabla, 0));
        assertEquals(Arrays.asList("TC01", "Metodología del aprendizaje", "9"), celdas(tabla, 1));
        assertEquals(Arrays.asList("TC03", "Taller de redacción", "10"), celdas(tabla, 3));
        // The third cell of every row, header included, must end within the table's width, so a
        // grade column pushed past the right edge fails here.
        for (int fila = 0; fila < tabla.getChildCount(); fila++) {
            View calificacion = ((TableRow) tabla.getChildAt(fila)).getChildAt(2);
            assertTrue("fila " + fila, calificacion.getRight() <= tabla.getWidth());
        }
    }

    @Test
    public void cadaBotonDeCalendarioDescargaElSuyo() {
        Activity calendario = abrir(calendario.class, intent(calendario.class, MATRICULA, CURP));
        DownloadManager descargas = (DownloadManager) calendario.getSystemService(Context.DOWNLOAD_SERVICE);
        int[] botones = {R.id.btn33camp, R.id.modcamp, R.id.btn33muni, R.id.modmuni};
        String[] archivos = {"199vbjJfzhqjEtN8DNtpHf5HiL230KpIx", "1rZ4SmfAwdmq7f7GD7W7HYbWytVrhxMQx",
                "1ar1_96ecfs6HsXFODXx8bH0F3bMOAnfy", "1By7FDl7UoHuXIm1B56nrHQsjWIgAw-c4"};
        // The activity is new, so the i-th click must be the i-th recorded request, and each of
        // the four buttons must ask for its own file id.
        for (int i = 0; i < botones.length; i++) {
            calendario.findViewById(botones[i]).performClick();
            assertEquals("https://drive.google.com/uc?id=" + archivos[i] + "&export=download&authuser=0",
                    shadowOf(shadowOf(descargas).getRequest(i)).getUri().toString());
        }
    }

    @Test
    public void quienesSomosMuestraLasCincoImagenes() {
        Activity quienes = abrir(quienes_somos.class, intent(quienes_somos.class, MATRICULA, CURP));
        ViewPager carrusel = quienes.findViewById(R.id.viewPager);
        Set<Integer> imagenes = new HashSet<>();
        // A ViewPager keeps only the current page and its neighbours as children, so the test
        // moves through the five positions without animation, drains the looper and collects the
        // drawable of every child present; the set drops repeats.
        for (int pagina = 0; pagina < 5; pagina++) {
            carrusel.setCurrentItem(pagina, false);
            shadowOf(Looper.getMainLooper()).idle();
            for (int i = 0; i < carrusel.getChildCount(); i++) {
                ImageView imagen = carrusel.getChildAt(i).findViewById(R.id.imagenView);
                imagenes.add(shadowOf(imagen.getDrawable()).getCreatedFromResId());
            }
        }
        assertEquals(new HashSet<>(Arrays.asList(R.drawable.bot6, R.drawable.bot7, R.drawable.bot8,
                R.drawable.bot9, R.drawable.bot10)), imagenes);
    }

    @Test
    public void cadaPantallaAbreLasDemasConMatriculaYCurp() throws Exception {
        Class<?>[] pantallas = {perfil.class, avance_academico.class, calendario.class, quienes_somos.class};
        int[] etiquetas = {R.string.perfil, R.string.avance, R.string.calendarios, R.string.quienes_somos};
        // Each of the four screens opens the other three with both extras, skipping itself, then
        // the map with none and the menu with both: five navigations per screen, twenty in all.
        for (int p = 0; p < pantallas.length; p++) {
            @SuppressWarnings("unchecked")
            Activity origen = abrir((Class<Activity>) pantallas[p], intent(pantallas[p], MATRICULA, CURP));
            for (int d = 0; d < pantallas.length; d++) {
                if (d != p) ir(origen, etiquetas[d], pantallas[d], MATRICULA, CURP);
            }
            ir(origen, R.string.ubicacion, vista_ubicacion_prepa.class, null, null);
            ir(origen, R.string.inicio, menu_informacion.class, MATRICULA, CURP);
        }
    }
}
