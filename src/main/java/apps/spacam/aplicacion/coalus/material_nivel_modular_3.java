package apps.spacam.aplicacion.coalus;

/**
 * Materiales del nivel 3 del plan modular
 */
public class material_nivel_modular_3 extends material_nivel_modular_1 {
}
