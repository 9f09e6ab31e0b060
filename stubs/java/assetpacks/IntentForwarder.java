package assetpacks;

/** Stand-in for Play asset delivery's broadcast forwarder (its receiver). */
public class IntentForwarder {
    public IntentReceiver receiver;
}
