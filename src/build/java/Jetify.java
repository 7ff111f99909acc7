import com.android.tools.build.jetifier.core.config.Config;
import com.android.tools.build.jetifier.core.config.ConfigParser;
import com.android.tools.build.jetifier.processor.FileMapping;
import com.android.tools.build.jetifier.processor.Processor;
import com.android.tools.build.jetifier.processor.TimestampsPolicy;
import com.android.tools.build.jetifier.processor.TransformationResult;
import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.util.Set;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * What Gradle's android.enableJetifier does, for the AARs that copy-dependencies laid out:
 * each AAR that references the old support library (android.support.*) and not AndroidX is
 * rewritten in place to AndroidX names (classes, res XML, manifest). Others are left as they are,
 * and AndroidX's own AARs are never touched.
 * Arg: the folder of copy-dependencies (useSubDirectoryPerScope + useSubDirectoryPerArtifact);
 * its test/ scope is left alone.
 */
public class Jetify {
  public static void main(String[] args) throws Exception {
    Config config = ConfigParser.INSTANCE.loadDefaultConfig();
    Processor processor =
        Processor.Companion.createProcessor4(
            config,
            /* reversedMode= */ false,
            /* rewritingSupportLib= */ false,
            /* useFallbackIfTypeIsMissing= */ true,
            /* allowAmbiguousPackages= */ false,
            /* stripSignatures= */ true,
            /* dataBindingVersion= */ null,
            TimestampsPolicy.Companion.getKEEP_PREVIOUS());
    File root = new File(args[0]);
    for (File scope : root.listFiles(File::isDirectory)) {
      if (scope.getName().equals("test")) continue;
      for (File dir : scope.listFiles(File::isDirectory)) {
        for (File aar : dir.listFiles((d, n) -> n.endsWith(".aar"))) {
          jetify(processor, aar);
        }
      }
    }
  }

  private static void jetify(Processor processor, File aar) throws Exception {
    // like Gradle, never jetify AndroidX itself: androidx.core keeps android.support.v4.app names
    // on purpose (RemoteActionCompatParcelizer) and would be rewritten as "partially migrated"
    String pkg = manifestPackage(aar);
    if (pkg.startsWith("androidx.") || pkg.startsWith("com.google.android.material")) {
      return;
    }
    File out = new File(aar.getPath() + ".jetified");
    Files.deleteIfExists(out.toPath());
    TransformationResult result =
        processor.transform2(
            Set.of(new FileMapping(aar, out)),
            /* copyUnmodifiedLibsAlso= */ false,
            /* skipLibsWithAndroidXReferences= */ true);
    if (result.getNumberOfLibsModified() > 0 && out.isFile()) {
      Files.move(out.toPath(), aar.toPath(), StandardCopyOption.REPLACE_EXISTING);
      System.out.println("jetified " + aar.getName());
    }
    Files.deleteIfExists(out.toPath());
  }

  private static String manifestPackage(File aar) throws Exception {
    try (ZipFile zip = new ZipFile(aar)) {
      ZipEntry entry = zip.getEntry("AndroidManifest.xml");
      if (entry == null) return "";
      String xml = new String(zip.getInputStream(entry).readAllBytes(), StandardCharsets.UTF_8);
      Matcher m = Pattern.compile("\\spackage=\"([^\"]+)\"").matcher(xml);
      return m.find() ? m.group(1) : "";
    }
  }
}
