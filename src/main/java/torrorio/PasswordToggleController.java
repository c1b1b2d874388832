package torrorio;

/**
 * Common base of the font-dictionary select tables (FdTable, GridTable).
 */
public abstract class PasswordToggleController {
}
