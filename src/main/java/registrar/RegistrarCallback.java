package registrar;

/** Marks a callback object that a component registrar hands out. */
public interface RegistrarCallback {
}
