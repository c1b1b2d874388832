package mapping;

/**
 * Maps one result value to another.
 */
public interface ResultMapper {
    /**
     * Takes one result and returns its mapped form.
     */
    Object zza(Object obj);
}
