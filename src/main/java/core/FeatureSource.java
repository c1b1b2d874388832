package core;

/** Names the features a provider supports. */
public interface FeatureSource {
    String[] getSupportedFeatures();
}
