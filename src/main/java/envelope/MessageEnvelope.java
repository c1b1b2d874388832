package envelope;

/**
 * The messaging client-event extension record that MultiplexedCallback hands to the
 * client-event extension encoder.
 */
public final class MessageEnvelope {
}
