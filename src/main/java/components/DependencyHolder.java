package components;

/** The seven providers a TransportUploader is built from. */
public final class DependencyHolder {
    /**
     * All seven start null until assigned, and each must be cast when read.
     */
    public Object first;
    public Object second;
    public Object third;
    public Object fourth;
    public Object fifth;
    public Object sixth;
    public Object seventh;
}
