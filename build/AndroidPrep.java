/*
 * Prepares Android resources and library classes for a Maven build that has no Android plugin, in
 * numbered steps run by main. The AAR directories unpacked in step 1, kept in deps.txt order, feed
 * macro collection, the aapt2 overlay list and libraryRClasses. Ids of a committed R.java are
 * passed to aapt2 as stable ids and then checked against the linked R.txt, which also supplies
 * every library R class. Every external tool runs through run, which fails the build on a nonzero
 * exit.
 */
import java.io.*; import java.net.*; import java.nio.file.*; import java.util.*; import java.util.regex.*; import java.util.stream.*; import java.util.zip.*;
/** Android step of the Maven build (exec-maven-plugin, generate-sources): java AndroidPrep.java <basedir> <appPackage>.
 *  In: target/deps.txt (dependency:list, absolute paths), target/kotlin-plugins/kotlin-parcelize-compiler.jar. Out: see steps 1-6. */
public class AndroidPrep {
  static final String FW = "/usr/share/android-framework-res/framework-res.apk";
  /**
   * DEP groups are 1 groupId, 2 artifactId, 3 type, 4 version (an optional classifier before it is
   * skipped), 5 scope and 6 the absolute path. For example, "
   * g.x:lib:aar:1.0:compile:/repo/lib-1.0.aar" gives artifact lib, type aar and scope compile.
   * MACRO matches a whole one-line definition together with its leading whitespace.
   */
  static final Pattern DEP = Pattern.compile("^\\s+([^:\\s]+):([^:]+):([^:]+):(?:[^:]+:)?([^:]+):(compile|runtime|provided|test|system):(/\\S+)"),
      PKG = Pattern.compile("package=\"([^\"]+)\""), MACRO = Pattern.compile("\\s*<macro name=\"([^\"]+)\">([^<]*)</macro>");
  public static void main(String[] args) throws Exception {
    Path base = Path.of(args[0]).toAbsolutePath(), tgt = base.resolve("target"), gen = tgt.resolve("generated-sources/aapt"),
        work = tgt.resolve("aapt2"), appRes = base.resolve("src/main/res"), manifest = base.resolve("src/main/AndroidManifest.xml");
    // androidAll stays null unless deps.txt lists an artifact named android-all, whose android.R
    // classes frameworkSupplement loads.
    String appPkg = args[1]; long t0 = System.currentTimeMillis(); Path androidAll = null; List<Path> aars = new ArrayList<>();
    for (String l : Files.readAllLines(tgt.resolve("deps.txt"))) {   // 1. AAR classes -> target/classes (test scope: test-classes)
      Matcher m = DEP.matcher(l); if (!m.find()) continue;
      if (m.group(2).equals("android-all")) androidAll = Path.of(m.group(6));
      if (!m.group(3).equals("aar")) continue;
      // The zero-padded list position keeps directory names unique and in deps.txt order: the
      // third AAR, g.x:lib, goes to target/aar/002-g.x-lib.
      Path dir = tgt.resolve("aar").resolve(String.format("%03d-%s-%s", aars.size(), m.group(1), m.group(2)));
      // Classes of test-scoped AARs go to test-classes, which keeps them out of the main output;
      // resources of every scope still go to dir.
      unzipAar(Path.of(m.group(6)), dir, tgt.resolve(m.group(5).equals("test") ? "test-classes" : "classes")); aars.add(dir);
    }
    Map<String, String> macros = new HashMap<>();                     // 2. aapt2 2.19 predates <macro>: inline them
    for (Path d : aars) for (Path f : files(d.resolve("res"))) if (f.getParent().getFileName().toString().startsWith("values"))
      for (Matcher m = MACRO.matcher(Files.readString(f)); m.find(); ) macros.put(m.group(1), m.group(2).trim());
    List<Path> resDirs = new ArrayList<>();                           // aapt2 -R: a later overlay wins -> deepest first, app last
    // Inserting at index 0 reverses deps.txt order, so A, B, C become C, B, A, and A, listed
    // first, is the library overlay applied last. inlineMacros returns res itself when it holds no
    // macros, and otherwise a copy under target/aar-res.
    for (Path d : aars) if (Files.isDirectory(d.resolve("res"))) resDirs.add(0, inlineMacros(d.resolve("res"), tgt.resolve("aar-res").resolve(d.getFileName()), macros));
    resDirs.add(appRes);
    Files.createDirectories(work);                                    // 3. ids of the committed R.java -> aapt2 --stable-ids
    Path rJava = base.resolve("src/main/java/" + appPkg.replace('.', '/') + "/R.java");
    // Without a committed R.java, pins is empty: stable-ids.txt is written empty, nothing is
    // checked and the R.java that aapt2 writes is kept.
    Map<String, String> pins = Files.exists(rJava) ? committedIds(rJava) : Map.of(), dotted = new HashMap<>();
    // Maps R field names back to resource names that contain dots, taken from any values file;
    // when two files give the same field name, the later file wins.
    for (Path r : resDirs) for (Path f : files(r)) if (f.getParent().getFileName().toString().startsWith("values"))   // R field Theme_X = style Theme.X (app or library)
      for (Matcher m = Pattern.compile("name=\"([^\"]+\\.[^\"]+)\"").matcher(Files.readString(f)); m.find(); ) dotted.put(m.group(1).replace('.', '_'), m.group(1));
    // Pin key "style Theme_App" with id 0x7f130005 and package a.b gives the line
    // "a.b:style/Theme.App = 0x7f130005". A field with no dotted match keeps its own name.
    Files.writeString(work.resolve("stable-ids.txt"), pins.entrySet().stream().map(e -> appPkg + ":" + e.getKey().split(" ")[0] + "/"
        + dotted.getOrDefault(e.getKey().split(" ")[1], e.getKey().split(" ")[1]) + " = " + e.getValue() + "\n").collect(Collectors.joining()));
    // Each directory is compiled by its own aapt2 process in parallel. collect keeps resDirs
    // order, which the -R arguments depend on.
    List<Path> zips = resDirs.parallelStream().map(r -> {            // 4. aapt2 compile + link
      // Named after the path below the grandparent: target/aar/002-g.x-lib/res gives
      // 002-g.x-lib_res.zip and target/aar-res/002-g.x-lib gives aar-res_002-g.x-lib.zip, so the
      // two kinds never collide. The app directory, compared by identity, gives app.zip.
      Path z = work.resolve((r == appRes ? "app" : r.getParent().getParent().relativize(r).toString().replace('/', '_')) + ".zip");
      run("aapt2", "compile", "--dir", r.toString(), "-o", z.toString()); return z; }).collect(Collectors.toList());
    List<String> cmd = new ArrayList<>(List.of("aapt2", "link", "--manifest", manifest.toString(), "-I", FW, "-I", frameworkSupplement(androidAll, tgt).toString(),
        "--auto-add-overlay", "--non-final-ids", "--stable-ids", work.resolve("stable-ids.txt").toString(), "--java", gen.toString(),
        "--output-text-symbols", work.resolve("R.txt").toString(), "-o", tgt.resolve("resources.ap_").toString()));
    if (Files.isDirectory(base.resolve("src/main/assets"))) cmd.addAll(List.of("-A", base.resolve("src/main/assets").toString()));
    for (Path z : zips) cmd.addAll(List.of("-R", z.toString()));
    run(cmd.toArray(String[]::new));
    Map<String, String> table = new HashMap<>();                      // "type name" -> "javaType value" of the linked table
    // A line "int attr foo 0x7f040001" becomes key "attr foo" with value "int 0x7f040001". The
    // split limit of 4 keeps a styleable's braced id list whole.
    for (String l : Files.readAllLines(work.resolve("R.txt"))) { String[] p = l.split(" ", 4); if (p.length == 4) table.put(p[1] + " " + p[2], p[0] + " " + p[3]); }
    if (!pins.isEmpty()) {
      Files.delete(gen.resolve(appPkg.replace('.', '/') + "/R.java"));   // the committed R.java is compiled instead
      // A pin is bad when its name is present with a different id, compared as text: pin
      // 0x7f040001 against table value "int 0x7f040002" fails. Names the table lacks are only
      // counted.
      List<String> bad = pins.keySet().stream().filter(k -> table.containsKey(k) && !table.get(k).endsWith(" " + pins.get(k))).collect(Collectors.toList());
      long absent = pins.keySet().stream().filter(k -> !table.containsKey(k)).count();
      System.out.printf("AndroidPrep: %d ids of R.java kept, %d name no resource%n", pins.size() - absent, absent);
      if (!bad.isEmpty()) throw new IllegalStateException("resource table disagrees with R.java: " + bad);
    }
    libraryRClasses(table, aars, appPkg, gen);
    Path cfg = tgt.resolve("test-classes/com/android/tools/test_config.properties");   // 5. Robolectric: binary resources
    Files.createDirectories(cfg.getParent()); Files.writeString(cfg, "android_merged_manifest=" + manifest + "\nandroid_resource_apk=" + tgt.resolve("resources.ap_") + "\nandroid_custom_package=" + appPkg + "\n");
    Path pz = tgt.resolve("kotlin-plugins/kotlin-parcelize-compiler.jar");   // 6. parcelize for the plain (non-embeddable) compiler
    if (Files.exists(pz)) unshade(pz, tgt.resolve("kotlin-plugins/parcelize-unshaded.jar"));
    System.out.printf("AndroidPrep: %d AARs, %.1fs%n", aars.size(), (System.currentTimeMillis() - t0) / 1000.0);
  }
  /**
   * classes.jar and jars directly under libs are unpacked into classesDir, while res files,
   * AndroidManifest.xml and R.txt are copied into dir. All other entries are ignored.
   */
  static void unzipAar(Path aar, Path dir, Path classesDir) throws IOException {
    try (ZipFile z = new ZipFile(aar.toFile())) { for (ZipEntry e : Collections.list(z.entries())) {
        String name = e.getName(); if (name.equals("classes.jar") || name.matches("libs/[^/]+\\.jar")) {
          try (ZipInputStream in = new ZipInputStream(z.getInputStream(e))) {
            for (ZipEntry c; (c = in.getNextEntry()) != null; ) {
              String cn = c.getName();
              // Each of these belongs to a single jar and would overwrite the others in the shared
              // classes directory.
              if (c.isDirectory() || cn.equals("META-INF/MANIFEST.MF") || cn.endsWith("module-info.class") || cn.matches("META-INF/[^/]+\\.(SF|RSA|DSA)")) continue;
              // In 002-g.x-lib, the entry META-INF/lib.kotlin_module from classes.jar becomes
              // META-INF/002-g.x-lib-classes.jar-lib.kotlin_module.
              if (cn.endsWith(".kotlin_module")) cn = cn.replace("META-INF/", "META-INF/" + dir.getFileName() + "-" + name.replace('/', '_') + "-");   // names clash
              // Any other path that already exists, such as one class from two AARs, is replaced,
              // so the AAR later in deps.txt wins.
              copy(in, classesDir.resolve(cn));
          } }
        } else if (!e.isDirectory() && (name.startsWith("res/") || name.equals("AndroidManifest.xml") || name.equals("R.txt")))
          try (InputStream in = z.getInputStream(e)) { copy(in, dir.resolve(name)); }
    } }
  }
  static void copy(InputStream in, Path out) throws IOException { Files.createDirectories(out.getParent()); Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING); }
  static List<Path> files(Path dir) throws IOException {
    if (!Files.isDirectory(dir)) return List.of();
    try (Stream<Path> s = Files.walk(dir)) { return s.filter(Files::isRegularFile).sorted().collect(Collectors.toList()); }
  }
  /**
   * When no XML file under res contains the text macro, res is returned untouched. Otherwise the
   * whole tree is copied, and the copy is returned with definitions stripped and references
   * replaced.
   */
  static Path inlineMacros(Path res, Path copy, Map<String, String> macros) throws IOException {
    List<Path> all = files(res); if (all.stream().noneMatch(f -> f.toString().endsWith(".xml") && read(f).contains("macro"))) return res;
    for (Path f : all) {
      Path out = copy.resolve(res.relativize(f).toString()); Files.createDirectories(out.getParent());
      if (!f.toString().endsWith(".xml")) { Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING); continue; }
      String s = MACRO.matcher(read(f)).replaceAll("");
      // Five passes resolve chained macros: with A = @macro/B and B = @string/x, pass one gives
      // @macro/B and pass two gives @string/x. Unknown names stay as written, and chains deeper
      // than five stay partly unresolved.
      for (int i = 0; i < 5 && s.contains("@macro/"); i++)
        s = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(s).replaceAll(m -> Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
      Files.writeString(out, s);
    } return copy;
  }
  static String read(Path f) { try { return Files.readString(f); } catch (IOException e) { throw new UncheckedIOException(e); } }
  /** "type name" -> "0x7f......" for the int fields of the committed R.java (styleables follow from the attrs). */
  static Map<String, String> committedIds(Path rJava) throws IOException {
    // c sets the current class from a header like "class attr {", and f takes int fields, final or
    // not, written in decimal or hex. Values become eight hex digits: 2130968577 gives 0x7f040001
    // and -1 gives 0xffffffff. Styleable fields, fields before the first header and a field on a
    // header's own line are skipped.
    Map<String, String> out = new LinkedHashMap<>(); Pattern c = Pattern.compile("class (\\w+)\\s*\\{"), f = Pattern.compile("public static (?:final )?int (\\w+)\\s*=\\s*(-?\\d+|0x[0-9a-fA-F]+);");
    String cls = null; for (String line : Files.readAllLines(rJava)) {
      Matcher m = c.matcher(line); if (m.find()) cls = m.group(1);
      else if ((m = f.matcher(line)).find() && cls != null && !cls.equals("styleable"))
        out.put(cls + " " + m.group(1), String.format("0x%08x", Long.decode(m.group(2)).intValue()));
    } return out;
  }
  /** As AGP does: per library package an R class with only its own R.txt symbols, non-final, ids of the linked table. */
  static void libraryRClasses(Map<String, String> table, List<Path> aars, String appPkg, Path gen) throws IOException {
    // Because the map and sets are sorted, each package's symbols come grouped by type ("attr a",
    // "attr b", "id c"), so the loop below opens each inner class only once.
    Map<String, TreeSet<String>> byPkg = new TreeMap<>();
    for (Path d : aars) {
      Matcher pm = PKG.matcher(Files.readString(d.resolve("AndroidManifest.xml")));
      // Skips AARs without R.txt or a package attribute, and any AAR in the app's own package.
      // Every unpacked AAR must have AndroidManifest.xml, or readString throws.
      if (!Files.exists(d.resolve("R.txt")) || !pm.find() || pm.group(1).equals(appPkg)) continue;
      for (String l : Files.readAllLines(d.resolve("R.txt"))) { String[] p = l.split(" ", 4); if (p.length == 4) byPkg.computeIfAbsent(pm.group(1), k -> new TreeSet<>()).add(p[1] + " " + p[2]); }
    }
    int stale = 0;
    for (Map.Entry<String, TreeSet<String>> e : byPkg.entrySet()) {
      StringBuilder sb = new StringBuilder("package " + e.getKey() + ";\n\npublic final class R {\n"); String cls = null;
      for (String sym : e.getValue()) {
        String[] tn = sym.split(" "), v = table.getOrDefault(sym, "").split(" ", 2);
        if (v.length < 2) { stale++; continue; }                    // resource of an older version of a dependency
        if (!tn[0].equals(cls)) sb.append(cls == null ? "" : "  }\n").append("  public static final class ").append(cls = tn[0]).append(" {\n");
        sb.append("    public static ").append(v[0]).append(' ').append(tn[1]).append(" = ").append(v[1]).append(";\n");
      }
      Path out = gen.resolve(e.getKey().replace('.', '/') + "/R.java"); Files.createDirectories(out.getParent());
      Files.writeString(out, sb.append(cls == null ? "" : "  }\n").append("}\n"));
    }
    System.out.printf("AndroidPrep: R classes for %d library packages (%d stale R.txt symbols dropped)%n", byPkg.size(), stale);
  }
  /** Package "android" (id 0x01, like framework-res) with the public API 30-35 resources that the API 29 framework-res lacks
   *  (android:lStar, windowSplashScreen*, system_accent*...), ids from android-all's android.R; linked as a second -I. */
  static Path frameworkSupplement(Path androidAll, Path tgt) throws Exception {
    Process p = new ProcessBuilder("aapt", "dump", "resources", FW).redirectError(ProcessBuilder.Redirect.DISCARD).start();
    // Framework entries whose spec flags start with 0x4, which includes the public flag
    // 0x40000000, are collected as type/name and left out of the supplement.
    Set<String> have = new HashSet<>(); for (Matcher m = Pattern.compile("spec resource 0x\\w+ android:(\\w+/[\\w.]+): flags=0x4").matcher(new String(p.getInputStream().readAllBytes())); m.find(); ) have.add(m.group(1));
    StringBuilder vals = new StringBuilder("<resources>\n"), pub = new StringBuilder("<resources>\n");
    try (URLClassLoader cl = new URLClassLoader(new URL[]{androidAll.toUri().toURL()}, null)) {
      for (String type : List.of("attr", "id", "style", "string", "dimen", "color", "array", "drawable", "bool", "integer")) {
        java.lang.reflect.Field[] fields = Class.forName("android.R$" + type, false, cl).getFields();
        // Takes the type byte (bits 16-23) of the first field, so 0x01010000 gives 0x01; fields
        // with a different type byte are skipped below.
        int typeId = (fields[0].getInt(null) >> 16) & 0xff;         // skips flagged/staged ids (0x01b7....)
        for (java.lang.reflect.Field f : fields) {
          String name = type.equals("style") ? f.getName().replace('_', '.') : f.getName();
          if (f.getType() != int.class || ((f.getInt(null) >> 16) & 0xff) != typeId || have.contains(type + "/" + name)) continue;
          // Placeholder values only have to compile, since the app links against names and ids: x,
          // 0dp, false, 0, and #0000 for color and drawable.
          vals.append(switch (type) {
            case "attr" -> "<attr name=\"" + name + "\"/>";         // no format: any value compiles
            case "id" -> "<item type=\"id\" name=\"" + name + "\"/>";
            case "style" -> "<style name=\"" + name + "\" parent=\"\"/>";
            case "array" -> "<array name=\"" + name + "\"/>";
            default -> "<" + type + " name=\"" + name + "\">" + Map.of("string", "x", "dimen", "0dp", "bool", "false", "integer", "0").getOrDefault(type, "#0000") + "</" + type + ">";
          }).append('\n');
          // Pins each entry to android-all's id, so linked references match the numbers android.R
          // carries.
          pub.append(String.format("<public type=\"%s\" name=\"%s\" id=\"0x%08x\"/>%n", type, name, f.getInt(null)));
        }
      }
    }
    Path dir = tgt.resolve("fw-supplement"), apk = tgt.resolve("fw-supplement.apk");
    Files.createDirectories(dir.resolve("res/values")); Files.writeString(dir.resolve("AndroidManifest.xml"), "<manifest package=\"android\"/>\n");
    Files.writeString(dir.resolve("res/values/values.xml"), vals.append("</resources>\n"));
    Files.writeString(dir.resolve("res/values/public.xml"), pub.append("</resources>\n"));
    run("aapt", "package", "-x", "-f", "-M", dir.resolve("AndroidManifest.xml").toString(), "-S", dir.resolve("res").toString(), "-F", apk.toString());
    return apk;                                                       // aapt v1 -x gives package id 0x01
  }
  /**
   * stderr is merged into stdout and printed once the process closes it, minus two kinds of
   * warning. A nonzero exit throws IllegalStateException naming the command.
   */
  static void run(String... cmd) { try {
      Process p = new ProcessBuilder(cmd).redirectErrorStream(true).start();   // aapt warns about the sparse supplement: hide that
      new String(p.getInputStream().readAllBytes()).lines().filter(l -> !l.contains("entry count inconsistent") && !l.contains("beyond type entryCount")).forEach(System.out::println);
      if (p.waitFor() != 0) throw new IllegalStateException("failed: " + String.join(" ", cmd));
    } catch (IOException | InterruptedException e) { throw new RuntimeException(e); }
  }
  /** kotlin-parcelize-compiler is built for kotlin-compiler-embeddable; kotlin-maven-plugin runs kotlin-compiler. Rewrites the
   *  constant pool UTF8 entries only: org/jetbrains/kotlin/com/intellij/ -> com/intellij/. */
  static void unshade(Path in, Path out) throws IOException {
    // Non-class entries pass through unchanged, and class files get only their constant-pool
    // strings rewritten. o is flushed but never closed, so zo stays open for the next entry.
    try (ZipInputStream zi = new ZipInputStream(Files.newInputStream(in)); ZipOutputStream zo = new ZipOutputStream(Files.newOutputStream(out))) {
      for (ZipEntry e; (e = zi.getNextEntry()) != null; ) {
        byte[] b = zi.readAllBytes(); zo.putNextEntry(new ZipEntry(e.getName()));
        if (!e.getName().endsWith(".class")) { zo.write(b); continue; }
        DataInputStream d = new DataInputStream(new ByteArrayInputStream(b)); DataOutputStream o = new DataOutputStream(zo);
        o.writeInt(d.readInt()); o.writeInt(d.readInt()); int n = d.readUnsignedShort(); o.writeShort(n);
        for (int i = 1; i < n; i++) { int tag = d.readUnsignedByte(); o.writeByte(tag); switch (tag) {
            // readUTF and writeUTF use the class file's two-byte length and modified UTF-8, so
            // each string gets its new length. For example,
            // Lorg/jetbrains/kotlin/com/intellij/psi/PsiElement; becomes
            // Lcom/intellij/psi/PsiElement;.
            case 1 -> o.writeUTF(d.readUTF().replace("org/jetbrains/kotlin/com/intellij/", "com/intellij/").replace("org.jetbrains.kotlin.com.intellij.", "com.intellij."));
            case 3, 4, 9, 10, 11, 12, 17, 18 -> o.writeInt(d.readInt());
            case 5, 6 -> { o.writeLong(d.readLong()); i++; }
            case 7, 8, 16, 19, 20 -> o.writeShort(d.readUnsignedShort());
            case 15 -> { o.writeByte(d.readUnsignedByte()); o.writeShort(d.readUnsignedShort()); }
            default -> throw new IOException("constant pool tag " + tag);
        } }
        // The rest is copied as is. Its pool indices stay valid because the pool keeps the same
        // entries in the same order.
        d.transferTo(o); o.flush();
    } }
  }
}
