package apps.spacam.aplicacion.coalus;

/**
 * Materiales del nivel 5 del plan modular
 */
public class material_nivel_modular_5 extends material_nivel_modular_1 {
}
