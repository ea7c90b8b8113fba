package apps.spacam.aplicacion.coalus;

/**
 * Materiales del nivel 4 del plan modular
 */
public class material_nivel_modular_4 extends material_nivel_modular_1 {
}
