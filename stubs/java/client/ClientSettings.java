package client;

/** Stand-in for gms ClientSettings (only used as a type). */
public class ClientSettings {
}
