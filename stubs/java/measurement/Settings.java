package measurement;

/** Stand-in for the measurement SDK's upload settings (only passed on). */
public class Settings {
}
