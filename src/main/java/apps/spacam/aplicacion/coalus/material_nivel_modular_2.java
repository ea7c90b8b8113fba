package apps.spacam.aplicacion.coalus;

/**
 * Materiales del nivel 2 del plan modular
 */
public class material_nivel_modular_2 extends material_nivel_modular_1 {
}
