package CTOS;

import java.io.InputStream;
import java.util.Properties;

/**
 * The library's version, as the build writes it: the jar's Implementation-Version, or else the
 * version Maven filtered into CTOS/version.properties.
 */
public class CTOS_CtEMVCL_VERSION {
    public static void showVersion() {
        // Implementation-Version is null when the classes run without a jar manifest that carries
        // it, as in unit tests, so the properties file is the fallback.
        String version = CTOS_CtEMVCL_VERSION.class.getPackage().getImplementationVersion();
        if (version == null) {
            try (InputStream in = CTOS_CtEMVCL_VERSION.class.getResourceAsStream("version.properties")) {
                Properties p = new Properties();
                // With no version.properties the stream is null and load throws, so the catch
                // reports "unknown".
                p.load(in);
                version = p.getProperty("version");
            } catch (Exception e) {
                version = "unknown";
            }
        }
        System.out.println("CtEMVCL version " + version);
    }
}
