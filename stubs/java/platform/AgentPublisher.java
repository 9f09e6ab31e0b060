package platform;

import java.util.Set;

/** Stand-in for Firebase's DefaultUserAgentPublisher (library versions + the global registrar). */
public class AgentPublisher {
    public final Set libraryVersions;
    public final Registry registry;

    public AgentPublisher(Set libraryVersions, Registry registry) {
        this.libraryVersions = libraryVersions;
        this.registry = registry;
    }
}
