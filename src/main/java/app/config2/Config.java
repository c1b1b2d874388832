/*
 * Holds four shared static instances, each built once when the class loads with fixed constructor
 * arguments; the abstract class has no instance members.
 */
package app.config2;

import app.codec.Encoder;
import app.encoding.Pool;
import app.factory.TypedFactory;
import app.task.ViewHelper;

public abstract class Config {

    public static final Pool pool = new Pool(2);

    public static final TypedFactory decoder = new TypedFactory(23);
    public static final Encoder encoder = new Encoder(24);
    public static final ViewHelper mapper = new ViewHelper(24);
}
