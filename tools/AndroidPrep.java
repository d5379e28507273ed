// Build-time step, run by exec-maven-plugin in generate-sources:  java tools/AndroidPrep.java <mode> ...
//   merge <aar dir> <classes dir> [jetify prefix...]   (libs module)
//       every AAR's classes.jar (+ libs/*.jar) -> <classes dir>, so the libs jar hands them to kotlinc, kapt,
//       javac and surefire of the app as an ordinary dependency; AARs whose file name starts with a jetify
//       prefix get support-library type names rewritten to AndroidX.
//   app <basedir> <build dir> <app package>              (app module)
//       1. target/aars-test/*.aar (test-only, e.g. androidx.test:monitor) -> target/test-classes;
//       2. res/ of target/aars/*.aar, made digestible for aapt v1 -> target/aar-unpacked/<aar>/res;
//       3. Debian's aapt links src/main/res + every AAR res/ against framework-res.apk:
//          target/generated-sources/r/<app package>/R.java, target/android/R.txt, target/android/resources.ap_;
//       4. one R.java per library package with exactly the symbols of that AAR's R.txt and the final ids
//          from the app's R.txt (an AAR's classes.jar does not contain its R classes);
//       5. target/test-classes/com/android/tools/test_config.properties, which tells Robolectric (default
//          binary resources mode) where the manifest and the resource apk are.
import java.io.*;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AndroidPrep {
  static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

  /**
   * Everything but "merge" in a[0] runs the app mode, so a misspelled mode reads a[1] to a[3] as
   * basedir, build dir and app package. All state is static, and the one field that changes,
   * jetifying, is set before each unpack call that reads it.
   */
  public static void main(String[] a) throws Exception {
    if (a[0].equals("merge")) {   // libs module: java AndroidPrep.java merge <aar dir> <classes dir> [jetify prefix...]
      // In this mode unpack's res/, R.txt and manifest copies are not used, so they go to a temp
      // dir that is deleted after the loop.
      Path tmp = Files.createTempDirectory("aar");
      List<Path> aars = files(Paths.get(a[1]));
      // Prefixes are all arguments after the classes dir. With exactly three arguments the list is
      // empty and no AAR is rewritten.
      List<String> jetify = Arrays.asList(a).subList(3, a.length);
      for (Path aar : aars) {
        String file = aar.getFileName().toString();
        // A plain file-name prefix test: prefix "foo" matches foo-core.aar and also foobar.aar.
        jetifying = jetify.stream().anyMatch(file::startsWith);
        // Every AAR's classes go into one shared directory with REPLACE_EXISTING. A class found in
        // two AARs therefore ends as the copy from the later file in sorted order.
        unpack(aar, tmp, Paths.get(a[2]).toAbsolutePath());
      }
      // Reset after the loop so that the flag does not outlive the AAR it was set for.
      jetifying = false;
      deleteTree(tmp);
      System.out.println("[android-prep] classes.jar of " + aars.size() + " AARs merged into " + a[2]);
      return;
    }
    // app module: java AndroidPrep.java app <basedir> <build dir> <app package>
    Path base = Paths.get(a[1]).toAbsolutePath(), target = Paths.get(a[2]).toAbsolutePath();
    String appPackage = a[3];
    Path aars = target.resolve("aars"), testAars = target.resolve("aars-test");
    Path gen = target.resolve("generated-sources/r"), out = target.resolve("android");
    Path manifest = base.resolve("src/main/AndroidManifest.xml"), res = base.resolve("src/main/res");
    Path assets = base.resolve("src/main/assets");
    // unpack always writes classes somewhere. This temp dir takes the regular AARs' classes and is
    // removed right after.
    Path unpacked = target.resolve("aar-unpacked"), noClasses = Files.createTempDirectory("aar-classes");
    List<Path> libs = new ArrayList<>();
    // libs keeps the sorted file order, which later sets the order of the library -S directories
    // given to aapt.
    for (Path aar : files(aars)) libs.add(unpack(aar, unpacked, noClasses));   // classes come from the libs module
    deleteTree(noClasses);
    // Test AARs are not added to libs, so their res/ never reaches aapt and no R class is written
    // for them. jetifying is false here, so their classes are copied unchanged.
    for (Path aar : files(testAars)) unpack(aar, unpacked, target.resolve("test-classes"));
    System.out.println("[android-prep] res/ of " + libs.size() + " AARs in " + unpacked + "; "
        + files(testAars).size() + " test AARs merged into target/test-classes");

    // ---- aapt: R.java + R.txt + resources.ap_ -------------------------------------------------
    deleteTree(gen);
    // gen is cleared first so that R.java files of a package no longer among the AARs do not
    // remain from an earlier run.
    Files.createDirectories(gen);
    Files.createDirectories(out);
    List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay",
        "--no-version-vectors", "-M", manifest.toString(), "-I", FRAMEWORK, "-J", gen.toString(),
        "--output-text-symbols", out.toString(), "-F", out.resolve("resources.ap_").toString()));
    if (Files.isDirectory(res)) cmd.addAll(List.of("-S", res.toString()));
    Path stubRes = base.resolve("stubs/res");                      // resources of the stand-ins in stubs/
    // nonEmpty needs at least one regular file, so a stubs/res that holds only empty folders is
    // not passed.
    if (nonEmpty(stubRes)) cmd.addAll(List.of("-S", stubRes.toString()));
    for (Path lib : libs) if (nonEmpty(lib.resolve("res"))) cmd.addAll(List.of("-S", lib.resolve("res").toString()));
    if (Files.isDirectory(assets)) cmd.addAll(List.of("-A", assets.toString()));
    // inheritIO sends aapt's messages straight to the build log. waitFor blocks until aapt exits.
    Process p = new ProcessBuilder(cmd).inheritIO().start();
    // Any nonzero exit stops the step, and the message holds the whole command so that it can be
    // rerun by hand.
    if (p.waitFor() != 0) throw new IllegalStateException("aapt failed: " + String.join(" ", cmd));

    // ---- library R classes from the final symbol table ----------------------------------------
    Map<String, String> finalSymbols = symbols(out.resolve("R.txt"));
    // Sorted maps and sets keep the generated files identical from run to run. Two AARs with the
    // same manifest package merge their symbols into one R class.
    Map<String, Set<String>> byPackage = new TreeMap<>();
    for (Path lib : libs) {
      Path rtxt = lib.resolve("R.txt"), man = lib.resolve("AndroidManifest.xml");
      if (!Files.exists(rtxt) || !Files.exists(man)) continue;
      // The first package="..." in the manifest text names the package of the R class.
      Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(Files.readString(man));
      // The app's own R.java was already written by aapt under gen. A library with the same
      // package would overwrite it, so such a library is skipped.
      if (!m.find() || m.group(1).equals(appPackage)) continue;
      byPackage.computeIfAbsent(m.group(1), k -> new TreeSet<>()).addAll(symbols(rtxt).keySet());
    }
    // Symbols that are absent from the final table are left out of the R class instead of failing
    // the build; only their count is printed.
    int missing = 0;
    for (var e : byPackage.entrySet()) {
      Map<String, StringBuilder> classes = new TreeMap<>();
      for (String key : e.getValue()) {                 // key = "type name"
        // Library fields take the app's final ids, so a library and the app see the same number
        // for a shared resource.
        String line = finalSymbols.get(key);
        if (line == null) { missing++; continue; }
        String[] f = line.split(" ", 4);                 // int|int[]  type  name  value
        // Example: "int[] styleable Foo new int[] { 0x7f01, 0x7f02 }" becomes, in nested class
        // styleable, "public static int[] Foo = new int[] { 0x7f01, 0x7f02 };".
        classes.computeIfAbsent(f[1], k -> new StringBuilder()).append("    public static ")
            .append(f[0]).append(' ').append(f[2]).append(" = ").append(f[3]).append(";\n");
      }
      StringBuilder java = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n");
      for (var c : classes.entrySet())
        java.append("  public static final class ").append(c.getKey()).append(" {\n").append(c.getValue()).append("  }\n");
      // Package com.foo.bar gives gen/com/foo/bar/R.java.
      Path file = gen.resolve(e.getKey().replace('.', '/')).resolve("R.java");
      Files.createDirectories(file.getParent());
      Files.writeString(file, java.append("}\n"));
    }
    System.out.println("[android-prep] R.java for " + appPackage + " + " + byPackage.size()
        + " library packages" + (missing > 0 ? " (" + missing + " library symbols not in the final table)" : ""));

    // ---- Robolectric: where the merged manifest and the binary resources are -----------------
    Path cfg = target.resolve("test-classes/com/android/tools/test_config.properties");
    Files.createDirectories(cfg.getParent());
    // The properties file is written under test-classes so that Robolectric finds it on the test
    // classpath. The assets line appears only when src/main/assets exists.
    Files.writeString(cfg, "android_merged_manifest=" + manifest + "\n"
        + "android_resource_apk=" + out.resolve("resources.ap_") + "\n"
        + (Files.isDirectory(assets) ? "android_merged_assets=" + assets + "\n" : "")
        + "android_custom_package=" + appPackage + "\n");
  }

  /** R.txt line "int[] styleable Foo { 0x7f01, 0x7f02 }" -> key "styleable Foo", value: whole line in Java form. */
  static Map<String, String> symbols(Path rtxt) throws IOException {
    // Lines with fewer than four space-separated fields, such as blank lines, are skipped. If two
    // lines share a key, the later line wins.
    Map<String, String> m = new HashMap<>();
    for (String l : Files.readAllLines(rtxt)) {
      String[] f = l.trim().split(" ", 4);
      if (f.length < 4) continue;
      String v = f[3].startsWith("{") ? "{" + f[3].substring(1) : f[3];
      m.put(f[1] + " " + f[2], f[0] + " " + f[1] + " " + f[2] + " " + (f[0].equals("int[]") ? "new int[] " + v : v));
    }
    return m;
  }

  /** Copies res/, R.txt, AndroidManifest.xml of one .aar to unpacked/<name>/ and the entries of its
   *  classes.jar and libs/*.jar straight into classesDir. */
  static Path unpack(Path aar, Path unpacked, Path classesDir) throws IOException {
    // Only a trailing ".aar" is stripped, so lib.aar gives the folder lib.
    String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
    Path dir = unpacked.resolve(name);
    // The folder is cleared so that files missing from the current AAR do not remain from an
    // earlier run.
    deleteTree(dir);
    Files.createDirectories(dir);
    try (ZipInputStream z = new ZipInputStream(Files.newInputStream(aar))) {
      for (ZipEntry en; (en = z.getNextEntry()) != null; ) {
        String e = en.getName();
        if (en.isDirectory()) continue;
        if (e.equals("classes.jar") || (e.startsWith("libs/") && e.endsWith(".jar"))) {
          // inner is never closed, because closing a ZipInputStream closes the stream under it and
          // would end the outer loop over z.
          ZipInputStream inner = new ZipInputStream(z);  // read the nested jar in place
          for (ZipEntry c; (c = inner.getNextEntry()) != null; ) {
            String cn = c.getName();
            // The jar manifest and module descriptors are skipped; they would be overwritten by
            // every jar in turn in the one shared classes dir.
            if (c.isDirectory() || cn.equals("META-INF/MANIFEST.MF") || cn.endsWith("module-info.class")) continue;
            // Only .class entries are rewritten. Other files inside the jar are copied as they
            // are.
            if (jetifying && cn.endsWith(".class")) copy(new ByteArrayInputStream(jetify(inner.readAllBytes())), classesDir, cn);
            else copy(inner, classesDir, cn);
          }
        } else if (e.startsWith("res/") || e.equals("R.txt") || e.equals("AndroidManifest.xml")) {
          copy(z, dir, e);
          // values XML gets the AAPT1_VALUES rules, while other res XML and the manifest get
          // AAPT1_FILES. Example: android:layout_below="@id/title" becomes "@+id/title".
          if (e.endsWith(".xml")) downgrade(dir.resolve(e), e.startsWith("res/values") ? AAPT1_VALUES : AAPT1_FILES);
        }
      }
    }
    // The app mode later reads res/, R.txt and AndroidManifest.xml from this folder.
    return dir;
  }

  /** AARs are made for aapt2; Debian's aapt is aapt (v1). Rewrite the few aapt2-only forms met so far. */
  static final String[][] AAPT1_FILES = {
      {"=\"@id/", "=\"@+id/"},                                                        // forward @id refs
  };
  /**
   * These are regex pairs for String.replaceAll, applied in order, where $1 keeps the captured
   * name. For example, <id name="title"/> becomes <item type="id" name="title"/>. Both attribute
   * orders are listed because the patterns match text, not parsed XML.
   */
  static final String[][] AAPT1_VALUES = {
      {"<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>"},          // <id> shorthand
      {"<attr format=\"[^\"]*\" name=\"(android:[^\"]+)\"", "<attr name=\"$1\""},   // re-typed framework attr
      {"<attr name=\"(android:[^\"]+)\" format=\"[^\"]*\"", "<attr name=\"$1\""},
  };

  /**
   * The file is written only when a rule changed something.
   */
  static void downgrade(Path xml, String[][] rules) throws IOException {
    String s = Files.readString(xml), t = s;
    for (String[] r : rules) t = t.replaceAll(r[0], r[1]);
    if (!t.equals(s)) Files.writeString(xml, t);
  }

  // ---- minimal "Jetifier": rename support-library types in a class file's constant pool ------------
  // (covers descriptors, signatures and Kotlin @Metadata d2 strings; enough for Koin 2.x)
  static boolean jetifying;
  /**
   * Each pair is a substring replacement applied to every Utf8 constant, so it also changes
   * descriptors such as Landroid/arch/lifecycle/LiveData; and string literals that contain the
   * same text.
   */
  static final String[][] JETIFY = {
      {"android/arch/lifecycle/", "androidx/lifecycle/"},
      {"android/arch/core/", "androidx/arch/core/"},
      {"android/support/v4/app/Fragment", "androidx/fragment/app/Fragment"},   // + FragmentActivity, FragmentManager
      {"android/support/v7/app/AppCompatActivity", "androidx/appcompat/app/AppCompatActivity"},
  };

  /**
   * The constant pool must be walked entry by entry, because entries differ in length and the
   * class only states how many there are. A rewritten Utf8 entry may change length but never
   * changes an index.
   */
  static byte[] jetify(byte[] c) throws IOException {
    DataInputStream in = new DataInputStream(new ByteArrayInputStream(c));
    // The extra 256 bytes leave room for the longer androidx names; the buffer grows anyway if
    // more is needed.
    ByteArrayOutputStream bo = new ByteArrayOutputStream(c.length + 256);
    DataOutputStream out = new DataOutputStream(bo);
    out.writeInt(in.readInt());                      // magic
    out.writeInt(in.readInt());                      // minor, major
    // The count is one more than the number of slots, and slot 0 is unused, so i starts at 1.
    int n = in.readUnsignedShort();
    out.writeShort(n);
    for (int i = 1; i < n; i++) {
      int tag = in.readUnsignedByte();
      out.writeByte(tag);
      switch (tag) {
        case 1 -> {                                   // CONSTANT_Utf8
          // readUTF and writeUTF use the same two-byte length and modified UTF-8 as a class file
          // Utf8 entry, so an unchanged entry round-trips byte for byte.
          String v = in.readUTF();
          for (String[] r : JETIFY) v = v.replace(r[0], r[1]);
          out.writeUTF(v);
        }
        // Integer and Float are one 4-byte value each.
        case 3, 4 -> out.writeInt(in.readInt());
        // Long and Double take two pool slots, so i skips the next one.
        case 5, 6 -> { out.writeLong(in.readLong()); i++; }
        // Class, String, MethodType, Module and Package hold a single 2-byte index.
        case 7, 8, 16, 19, 20 -> out.writeShort(in.readUnsignedShort());
        // Field, method and interface refs, NameAndType, Dynamic and InvokeDynamic hold two 2-byte
        // indexes, copied together as one int.
        case 9, 10, 11, 12, 17, 18 -> out.writeInt(in.readInt());
        // MethodHandle holds a kind byte and then a 2-byte reference index.
        case 15 -> { out.writeByte(in.readUnsignedByte()); out.writeShort(in.readUnsignedShort()); }
        // The length of an unknown entry cannot be known, so no later byte can be placed. The
        // class is rejected and the build step stops.
        default -> throw new IOException("bad constant pool tag " + tag);
      }
    }
    in.transferTo(out);                              // the rest refers to the pool by index only
    return bo.toByteArray();
  }

  static void copy(InputStream in, Path root, String entry) throws IOException {
    // normalize together with startsWith drops an entry such as ../x or a/../../x that would land
    // outside root, without any message.
    Path f = root.resolve(entry).normalize();
    if (!f.startsWith(root)) return;
    Files.createDirectories(f.getParent());
    Files.copy(in, f, StandardCopyOption.REPLACE_EXISTING);
  }

  /**
   * A missing folder counts as no AARs. Paths are sorted, so the unpack order, and with it which
   * copy of a duplicate file wins, is the same on every run.
   */
  static List<Path> files(Path p) throws IOException {
    if (!Files.isDirectory(p)) return List.of();
    try (Stream<Path> s = Files.list(p)) { return s.filter(x -> x.toString().endsWith(".aar")).sorted().collect(Collectors.toList()); }
  }

  /**
   * True only if some regular file exists anywhere below p.
   */
  static boolean nonEmpty(Path p) throws IOException {
    if (!Files.isDirectory(p)) return false;
    try (Stream<Path> s = Files.walk(p)) { return s.anyMatch(Files::isRegularFile); }
  }

  static void deleteTree(Path p) throws IOException {
    if (!Files.exists(p)) return;
    // A child path sorts after its parent, so reverse order deletes files before the folders that
    // hold them.
    try (Stream<Path> s = Files.walk(p)) { s.sorted(Comparator.reverseOrder()).forEach(x -> x.toFile().delete()); }
  }
}
