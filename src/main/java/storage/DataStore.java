package storage;

// A store of saved values, handed to the accessors that read it.
public interface DataStore {
}
