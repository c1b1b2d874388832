package access;

import app.support2.ObjectPool;

import storage.DataStore;

// Reads a data store, with the pool its values come from.
public final class StoreAccessor {
    /**
     * Both references are fixed at construction and exposed directly.
     */
    public final DataStore store;
    public final ObjectPool pool;

    public StoreAccessor(DataStore store, ObjectPool pool) {
        this.store = store;
        this.pool = pool;
    }
}
