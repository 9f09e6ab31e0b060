package firebase;

/** Stand-in for FirebaseApp (its persistence key). */
public class FirebaseAppInfo {
    public String persistenceKey;

    public String getPersistenceKey() {
        return persistenceKey;
    }
}
