package apps.spacam.aplicacion.coalus;

/**
 * Materiales del nivel 6 del plan modular
 */
public class material_nivel_modular_6 extends material_nivel_modular_1 {
}
