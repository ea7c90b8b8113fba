/*
 * Opens each materials menu with both extras and follows every area or level button with ir, which
 * here asserts that only the matricula is passed on and no CURP; on each screen every button must
 * add one download of DESCARGA, Inicio must reach menu_informacion, again without CURP, and Salir
 * must go to the home screen.
 */
package apps.spacam.aplicacion.coalus;

import android.app.Activity;

import org.junit.Test;

/** Jobs 11 to 17: the two material menus and every material screen's downloads. */
public class MaterialesTest extends PruebaCoalus {

    @Test
    public void menuPlan33AbreCadaAreaYCadaBotonDescarga() throws Exception {
        Activity menu = abrir(menu_materiales_plan_33.class, intent(menu_materiales_plan_33.class, MATRICULA, CURP));
        // The counts cover every Button under the screen's decor view, so a button added to one of
        // these layouts breaks the expected 17 or 16.
        cadaBotonDescarga(ir(menu, R.string.tronco_comun, material_plan_33_tronco_comun.class, MATRICULA, null), 17);
        cadaBotonDescarga(ir(menu, R.string.humanidades, material_plan_33_humanidades.class, MATRICULA, null), 16);
        cadaBotonDescarga(ir(menu, R.string.administrativas_sociales, material_plan_33_administrativas_sociales.class, MATRICULA, null), 16);
        cadaBotonDescarga(ir(menu, R.string.fisico_matematico, material_plan_33_fisico_matematico.class, MATRICULA, null), 16);
        ir(menu, R.string.inicio, menu_informacion.class, MATRICULA, null);
        comprobarSalir(menu);
    }

    @Test
    public void menuModularAbreCadaNivelYCadaBotonDescarga() throws Exception {
        Activity menu = abrir(menu_materiales_plan_modular.class, intent(menu_materiales_plan_modular.class, MATRICULA, CURP));
        int[] niveles = {R.string.nivel_1, R.string.nivel_2, R.string.nivel_3, R.string.nivel_4, R.string.nivel_5, R.string.nivel_6};
        Class<?>[] pantallas = {material_nivel_modular_1.class, material_nivel_modular_2.class, material_nivel_modular_3.class,
                material_nivel_modular_4.class, material_nivel_modular_5.class, material_nivel_modular_6.class};
        // niveles and pantallas are paired by index; each of the six level screens must show
        // exactly four buttons.
        for (int i = 0; i < niveles.length; i++) {
            cadaBotonDescarga(ir(menu, niveles[i], pantallas[i], MATRICULA, null), 4);
        }
        ir(menu, R.string.inicio, menu_informacion.class, MATRICULA, null);
        comprobarSalir(menu);
    }
}
