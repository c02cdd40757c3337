// Prepares an Android app build for plain Maven (no Gradle, no Android SDK):
//  0. unzips every AAR listed by maven-dependency-plugin:build-classpath (aarMain=, aarTest=
//     files holding the AAR paths in the local repository);
//  1. puts the classes of every AAR (classes.jar and libs/*.jar) into the
//     compile output directory (main AARs) or the test output directory (test AARs),
//     so javac, kotlinc and surefire see them;
//  2. copies the app's res/ and each AAR's res/ into target/android/res-filtered, rewriting the
//     aapt2-only constructs that Debian's aapt (v1, API 29) rejects;
//  J. (jetify=...) turns the support-library AARs named there into AndroidX ones with the
//     served jetifier (its jars on this program's class path) before they are unpacked;
//  S. (src=, heldOut=, srcOut=) copies the app's sources, less the files named in the held-out
//     list, to the folder that kotlinc and javac compile;
//  3. runs aapt: the app's R.java and a resource APK that Robolectric loads in binary
//     resources mode; then writes an R.java for every library package from the AAR's R.txt,
//     its fields pointing at the app's R (as the Android Gradle plugin does).
// Run by exec-maven-plugin as: java tools/AndroidPrep.java key=value ...  (JDK 11+ source launcher)
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;
import javax.xml.parsers.*;
import javax.xml.transform.*;
import javax.xml.transform.dom.DOMSource;
import javax.xml.transform.stream.StreamResult;
import org.w3c.dom.*;

public class AndroidPrep {
    static Map<String, String> opt = new HashMap<>();
    // what the resource filter rewrote, printed after aapt ran
    static final Map<String, Integer> FIXES = new TreeMap<>();

    static void count(String what) {
        FIXES.merge(what, 1, Integer::sum);
    }

    static Path p(String key) {
        String v = opt.get(key);
        if (v == null) throw new IllegalArgumentException("missing argument " + key + "=...");
        return Paths.get(v);
    }

    public static void main(String[] args) throws Exception {
        for (String a : args) {
            int i = a.indexOf('=');
            opt.put(a.substring(0, i), a.substring(i + 1));
        }
        Path aarMain = p("aarMain"), aarTest = p("aarTest");
        Path classes = p("classes"), testClasses = p("testClasses");
        Path manifest = p("manifest"), res = p("res"), out = p("out"), gen = p("gen");
        Path assets = opt.containsKey("assets") ? p("assets") : null;
        String aapt = opt.getOrDefault("aapt", "aapt");
        String framework = opt.getOrDefault("framework", "/usr/share/android-framework-res/framework-res.apk");
        int maxApi = Integer.parseInt(opt.getOrDefault("maxApi", "0")); // 0: keep every -vNN folder

        Files.createDirectories(out);
        if (opt.containsKey("srcOut")) filterSources(p("src"), p("heldOut"), p("srcOut"));
        List<Path> mainList = readList(aarMain);
        if (opt.containsKey("jetify")) mainList = jetify(mainList, opt.get("jetify"), out.resolve("jetified"));
        List<Path> mainAars = unpackAars(mainList, out.resolve("aar/main"));
        List<Path> testAars = unpackAars(readList(aarTest), out.resolve("aar/test"));

        // 1. classes
        extractClasses(mainAars, classes, out.resolve("classes.stamp"));
        extractClasses(testAars, testClasses, out.resolve("test-classes.stamp"));

        // 2 + 3. resources, skipped when nothing changed since the last run
        Path apk = out.resolve("resources.apk");
        List<Path> inputs = new ArrayList<>(List.of(manifest, res));
        if (assets != null) inputs.add(assets);
        if (opt.containsKey("self")) inputs.add(p("self"));  // this file: a new filter rule reruns aapt
        inputs.addAll(mainAars);
        String key = String.join("\n", mainAars.stream().map(d -> d.resolve(".unpacked")).map(p -> {
            try { return Files.readString(p); } catch (IOException e) { return p.toString(); }
        }).collect(Collectors.toList())) + "\nmaxApi=" + maxApi;
        Path stamp = out.resolve("aapt.stamp");
        if (Files.exists(apk) && Files.exists(gen) && Files.exists(stamp)
                && Files.readString(stamp).equals(key)
                && newest(inputs) < Files.getLastModifiedTime(apk).toMillis()) {
            System.out.println("[AndroidPrep] resources up to date");
            return;
        }
        Path aarRes = out.resolve("res-filtered");
        deleteTree(aarRes);
        deleteTree(gen);
        Files.createDirectories(gen);
        String appPackage = manifestPackage(manifest);
        List<String> cmd = new ArrayList<>(List.of(aapt, "package", "-f", "-m", "--auto-add-overlay",
                "-M", manifest.toString(), "-I", framework, "-J", gen.toString(), "-F", apk.toString(),
                "-S", aarRes.resolve("app").toString()));
        // the app's own res/ goes through the same filter: layouts written for aapt2 often
        // reference an id before declaring it (ConstraintLayout constraints)
        collectMacros(res);
        for (Path aar : mainAars) collectMacros(aar.resolve("res"));
        copyRes(res, aarRes.resolve("app"), maxApi);
        for (Path aar : mainAars) {
            Path r = aar.resolve("res");
            if (!Files.isDirectory(r) || isEmptyTree(r)) continue;
            Path dest = aarRes.resolve(aar.getFileName().toString());
            copyRes(r, dest, maxApi);
            cmd.add("-S");
            cmd.add(dest.toString());
        }
        if (assets != null && Files.isDirectory(assets)) {
            cmd.add("-A");
            cmd.add(assets.toString());
        }
        // AARs built against API 30+ declare framework attributes that API 29's framework-res
        // lacks (androidx.core >= 1.7: <attr name="android:lStar"/>). Give aapt a second
        // "android" package holding them, at the IDs android-all (API 35) gives them.
        if (opt.containsKey("androidJar")) {
            Path extras = frameworkExtras(aapt, framework, p("androidJar"), out.resolve("framework-extras"));
            if (extras != null) {
                int i = cmd.indexOf(framework);
                cmd.add(i + 1, "-I");
                cmd.add(i + 2, extras.toString());
            }
        }
        Files.deleteIfExists(apk);
        System.out.println("[AndroidPrep] aapt for " + appPackage + " (" + (cmd.stream().filter("-S"::equals).count() - 1)
                + " AARs with resources)");
        Files.writeString(out.resolve("aapt-command.txt"), String.join(" ", cmd) + "\n");
        int rc = run(cmd);
        if (rc != 0) throw new IllegalStateException("aapt failed with exit code " + rc
                + " (command in " + out.resolve("aapt-command.txt") + ")");
        libraryRClasses(appPackage, gen, mainAars);
        Files.writeString(stamp, key);
        if (!FIXES.isEmpty()) System.out.println("[AndroidPrep] resource filter: " + FIXES);
    }

    // The first commit's files that do not compile yet stay out: one path a line, relative to src.
    static void filterSources(Path src, Path heldOut, Path dest) throws IOException {
        Set<String> out = new HashSet<>();
        if (Files.exists(heldOut)) for (String l : Files.readAllLines(heldOut)) {
            l = l.trim();
            if (!l.isEmpty() && !l.startsWith("#")) out.add(l);
        }
        Set<Path> wanted = new HashSet<>();
        try (Stream<Path> s = Files.walk(src)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) {
                String rel = src.relativize(f).toString().replace(File.separatorChar, '/');
                if (out.contains(rel)) continue;
                Path d = dest.resolve(rel);
                wanted.add(d);
                if (Files.exists(d) && Files.getLastModifiedTime(d).equals(Files.getLastModifiedTime(f))) continue;
                Files.createDirectories(d.getParent());
                Files.copy(f, d, StandardCopyOption.REPLACE_EXISTING, StandardCopyOption.COPY_ATTRIBUTES);
            }
        }
        if (Files.isDirectory(dest)) try (Stream<Path> s = Files.walk(dest)) {
            for (Path f : s.filter(Files::isRegularFile).collect(Collectors.toList())) if (!wanted.contains(f)) Files.delete(f);
        }
        System.out.println("[AndroidPrep] sources: " + wanted.size() + " compiled, " + out.size() + " held out");
    }

    // jetify=name:fallback,... : the AAR whose file name starts with name is converted once into
    // dir (fallback=true: the jetifier keeps a type it has no mapping for).
    static List<Path> jetify(List<Path> aars, String spec, Path dir) throws Exception {
        Map<String, Boolean> names = new LinkedHashMap<>();
        for (String e : spec.split(",")) {
            String[] kv = e.trim().split(":");
            names.put(kv[0], kv.length > 1 && Boolean.parseBoolean(kv[1]));
        }
        List<Path> result = new ArrayList<>();
        for (Path aar : aars) {
            String file = aar.getFileName().toString();
            Boolean fallback = null;
            for (Map.Entry<String, Boolean> n : names.entrySet())
                if (aar.toString().replace(File.separatorChar, '/').contains(n.getKey())) fallback = n.getValue();
            if (fallback == null) { result.add(aar); continue; }
            Path target = dir.resolve(file);
            if (!Files.exists(target) || Files.getLastModifiedTime(target).compareTo(Files.getLastModifiedTime(aar)) < 0) {
                Files.createDirectories(dir);
                Files.deleteIfExists(target);
                Object config = Class.forName("com.android.tools.build.jetifier.core.config.ConfigParser")
                        .getField("INSTANCE").get(null);
                config = config.getClass().getMethod("loadDefaultConfig").invoke(config);
                Class<?> proc = Class.forName("com.android.tools.build.jetifier.processor.Processor");
                Object companion = proc.getField("Companion").get(null);
                java.lang.reflect.Method create = null;
                for (java.lang.reflect.Method m : companion.getClass().getMethods())
                    if (m.getName().equals("createProcessor3")) create = m;
                Object p = create.invoke(companion, config, false, false, fallback, false, false, null);
                Class<?> mapping = Class.forName("com.android.tools.build.jetifier.processor.FileMapping");
                Object fm = mapping.getConstructor(File.class, File.class).newInstance(aar.toFile(), target.toFile());
                p.getClass().getMethod("transform2", Set.class, boolean.class, boolean.class).invoke(p, Set.of(fm), false, false);
                System.out.println("[AndroidPrep] jetified " + file);
            }
            result.add(target);
        }
        return result;
    }

    static List<Path> readList(Path listFile) throws IOException {
        List<Path> l = new ArrayList<>();
        if (!Files.exists(listFile)) return l;
        for (String e : Files.readString(listFile).trim().split(Pattern.quote(File.pathSeparator)))
            if (e.trim().endsWith(".aar")) l.add(Paths.get(e.trim()));
        return l;
    }

    // Unzips each AAR into dest/<artifactId-version>/ (again only when the AAR is newer);
    // removes folders of AARs no longer listed. Returns the folders, sorted by name.
    static List<Path> unpackAars(List<Path> aars, Path dest) throws IOException {
        TreeMap<String, Path> byName = new TreeMap<>();
        for (Path aar : aars) {
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            String n = name;
            for (int i = 2; byName.containsKey(n); i++) n = name + "-" + i;
            byName.put(n, aar);
        }
        if (Files.isDirectory(dest)) try (Stream<Path> s = Files.list(dest)) {
            for (Path d : s.collect(Collectors.toList())) if (!byName.containsKey(d.getFileName().toString())) deleteTree(d);
        }
        List<Path> result = new ArrayList<>();
        for (Map.Entry<String, Path> en : byName.entrySet()) {
            Path aar = en.getValue(), d = dest.resolve(en.getKey());
            Path done = d.resolve(".unpacked");
            if (!Files.exists(done) || !Files.readString(done).equals(aar.toString())
                    || Files.getLastModifiedTime(done).compareTo(Files.getLastModifiedTime(aar)) < 0) {
                deleteTree(d);
                Files.createDirectories(d);
                try (ZipInputStream z = new ZipInputStream(Files.newInputStream(aar))) {
                    for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                        Path f = d.resolve(e.getName()).normalize();
                        if (!f.startsWith(d)) continue;
                        if (e.isDirectory()) { Files.createDirectories(f); continue; }
                        Files.createDirectories(f.getParent());
                        Files.copy(z, f, StandardCopyOption.REPLACE_EXISTING);
                    }
                }
                Files.writeString(done, aar.toString());
            }
            result.add(d);
        }
        return result;
    }

    // --- R classes of the libraries --------------------------------------------------------
    // aapt --extra-packages would write a full copy of the app's R (every resource of every
    // library, with javadoc) for each library package: ~2.5 MB of source per package. Instead,
    // like the Android Gradle plugin, each library package gets the symbols its R.txt lists,
    // as constants that point at the app's R.
    static final Pattern R_CLASS = Pattern.compile("^\\s*public static final class (\\w+) \\{");
    static final Pattern R_FIELD = Pattern.compile("^\\s*public static final int(\\[\\])? (\\w+)\\s*=");

    static void libraryRClasses(String appPackage, Path gen, List<Path> aars) throws Exception {
        Path appR = gen.resolve(appPackage.replace('.', '/')).resolve("R.java");
        Map<String, Set<String>> have = new HashMap<>();   // "attr" -> names, "styleable[]" -> array names
        String cls = null;
        for (String line : Files.readAllLines(appR)) {
            Matcher m = R_CLASS.matcher(line);
            if (m.find()) { cls = m.group(1); continue; }
            m = R_FIELD.matcher(line);
            if (m.find() && cls != null) have.computeIfAbsent(cls + (m.group(1) != null ? "[]" : ""), k -> new HashSet<>()).add(m.group(2));
        }
        // package -> type -> name -> isArray
        Map<String, TreeMap<String, TreeMap<String, Boolean>>> symbols = new TreeMap<>();
        for (Path aar : aars) {
            String pkg = manifestPackage(aar.resolve("AndroidManifest.xml"), false);
            if (pkg.isEmpty() || pkg.equals(appPackage)) continue;
            Path rtxt = aar.resolve("R.txt");
            TreeMap<String, TreeMap<String, Boolean>> types = symbols.computeIfAbsent(pkg, k -> new TreeMap<>());
            if (Files.exists(rtxt)) {
                for (String line : Files.readAllLines(rtxt)) {
                    String[] t = line.trim().split("\\s+");
                    if (t.length < 3) continue;
                    types.computeIfAbsent(t[1], k -> new TreeMap<>()).put(t[2], t[0].equals("int[]"));
                }
            } else if (Files.isDirectory(aar.resolve("res")) && !isEmptyTree(aar.resolve("res"))) {
                // resources but no R.txt: give the package every symbol
                for (Map.Entry<String, Set<String>> e : have.entrySet()) {
                    boolean array = e.getKey().endsWith("[]");
                    String type = array ? e.getKey().substring(0, e.getKey().length() - 2) : e.getKey();
                    for (String n : e.getValue()) types.computeIfAbsent(type, k -> new TreeMap<>()).put(n, array);
                }
            }
        }
        int classes = 0, fields = 0, missing = 0;
        for (Map.Entry<String, TreeMap<String, TreeMap<String, Boolean>>> p : symbols.entrySet()) {
            if (p.getValue().isEmpty()) continue;
            StringBuilder b = new StringBuilder();
            b.append("/* Written by tools/AndroidPrep.java from the R.txt of the AARs of this package. */\n");
            b.append("package ").append(p.getKey()).append(";\n\npublic final class R {\n    private R() {}\n");
            for (Map.Entry<String, TreeMap<String, Boolean>> t : p.getValue().entrySet()) {
                b.append("\n    public static final class ").append(t.getKey()).append(" {\n        private ")
                 .append(t.getKey()).append("() {}\n");
                for (Map.Entry<String, Boolean> f : t.getValue().entrySet()) {
                    boolean array = f.getValue();
                    String name = f.getKey();
                    boolean present = have.getOrDefault(t.getKey() + (array ? "[]" : ""), Set.of()).contains(name);
                    b.append("        public static final ").append(array ? "int[] " : "int ").append(name).append(" = ");
                    if (present) b.append(appPackage).append(".R.").append(t.getKey()).append('.').append(name);
                    else { b.append(array ? "{}" : "0"); missing++; }  // resource left out of the app
                    b.append(";\n");
                    fields++;
                }
                b.append("    }\n");
            }
            b.append("}\n");
            Path out = gen.resolve(p.getKey().replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, b.toString());
            classes++;
        }
        System.out.println("[AndroidPrep] R.java for " + classes + " library packages from R.txt (" + fields + " fields"
                + (missing > 0 ? ", " + missing + " not among the app's resources: 0" : "") + ")");
    }

    // --- classes -------------------------------------------------------------------------
    static void extractClasses(List<Path> aars, Path dest, Path stamp) throws IOException {
        String key = aars.stream().map(p -> p.resolve(".unpacked")).map(p -> {
            try { return Files.readString(p) + "@" + Files.getLastModifiedTime(p).toMillis(); } catch (IOException e) { return p.toString(); }
        }).collect(Collectors.joining("\n"));
        Path list = Paths.get(stamp + ".files");
        if (Files.exists(stamp) && Files.readString(stamp).equals(key) && Files.isDirectory(dest)) {
            removeCompiled(dest, list);
            return;
        }
        if (Files.exists(list)) {  // the AAR set changed: remove what the last set put there
            for (String f : Files.readAllLines(list)) Files.deleteIfExists(dest.resolve(f));
        }
        Files.createDirectories(dest);
        List<String> written = new ArrayList<>();
        int n = 0;
        for (Path aar : aars) {
            List<Path> jars = new ArrayList<>();
            if (Files.exists(aar.resolve("classes.jar"))) jars.add(aar.resolve("classes.jar"));
            Path libs = aar.resolve("libs");
            if (Files.isDirectory(libs)) try (Stream<Path> s = Files.list(libs)) {
                s.filter(f -> f.toString().endsWith(".jar")).sorted().forEach(jars::add);
            }
            for (Path jar : jars) n += unzip(jar, dest, written);
        }
        Files.write(list, written);
        Files.writeString(stamp, key);
        System.out.println("[AndroidPrep] " + n + " class files from " + aars.size() + " AARs -> " + dest);
        removeCompiled(dest, list);
    }

    // Classes an earlier compile left (of a source since held out or deleted) would hide its absence:
    // every class file that no AAR put there goes, and the compilers write them anew.
    static void removeCompiled(Path dest, Path list) throws IOException {
        if (!dest.getFileName().toString().equals("classes")) return;
        Set<String> keep = new HashSet<>(Files.readAllLines(list));
        try (Stream<Path> s = Files.walk(dest)) {
            for (Path f : s.filter(f -> f.toString().endsWith(".class")).collect(Collectors.toList()))
                if (!keep.contains(dest.relativize(f).toString().replace(File.separatorChar, '/'))) Files.delete(f);
        }
    }

    static int unzip(Path jar, Path dest, List<String> written) throws IOException {
        int n = 0;
        try (ZipInputStream z = new ZipInputStream(Files.newInputStream(jar))) {
            for (ZipEntry e; (e = z.getNextEntry()) != null; ) {
                String name = e.getName();
                if (e.isDirectory() || !keep(name)) continue;
                Path f = dest.resolve(name).normalize();
                if (!f.startsWith(dest)) continue;
                Files.createDirectories(f.getParent());
                Files.copy(z, f, StandardCopyOption.REPLACE_EXISTING);
                written.add(name);
                if (name.endsWith(".class")) n++;
            }
        }
        return n;
    }

    // module-info would turn the output directory into a named module; signatures and
    // manifests belong to the jar, not to the classes. Kotlin's META-INF/*.kotlin_module
    // and META-INF/services are kept.
    static boolean keep(String name) {
        if (name.endsWith("module-info.class")) return false;
        if (name.startsWith("META-INF/versions/")) return false;
        if (name.equals("META-INF/MANIFEST.MF")) return false;
        return !name.matches("META-INF/[^/]*\\.(SF|RSA|DSA|EC)");
    }

    // --- resources -----------------------------------------------------------------------
    static final Pattern API = Pattern.compile("-v(\\d+)$");
    static final Pattern FORWARD_ID = Pattern.compile("(=\\s*[\"'])@id/");

    static void copyRes(Path src, Path dest, int maxApi) throws Exception {
        Files.createDirectories(dest);
        if (!Files.isDirectory(src)) return;
        try (Stream<Path> dirs = Files.list(src)) {
            for (Path d : dirs.sorted().collect(Collectors.toList())) {
                if (!Files.isDirectory(d)) continue;
                String name = d.getFileName().toString();
                Matcher m = API.matcher(name);
                if (maxApi > 0 && m.find() && Integer.parseInt(m.group(1)) > maxApi) {
                    count("folders -v" + (maxApi + 1) + "+ left out");
                    continue;
                }
                try (Stream<Path> files = Files.list(d)) {
                    for (Path f : files.sorted().collect(Collectors.toList())) {
                        Path t = dest.resolve(name).resolve(f.getFileName().toString());
                        Files.createDirectories(t.getParent());
                        if (name.startsWith("values") && f.toString().endsWith(".xml")) {
                            Files.write(t, fixValues(expandMacros(Files.readAllBytes(f)), f));
                        } else if (f.toString().endsWith(".xml")) {
                            // aapt v1 resolves ids in one pass: a reference placed before the
                            // android:id="@+id/x" that declares it fails. "@+id/x" is always valid.
                            String x = new String(expandMacros(Files.readAllBytes(f)), StandardCharsets.UTF_8);
                            String y = FORWARD_ID.matcher(x).replaceAll("$1@+id/");
                            if (!y.equals(x)) count("@id/ -> @+id/ (files)");
                            Files.write(t, y.getBytes(StandardCharsets.UTF_8));
                        } else {
                            Files.copy(f, t, StandardCopyOption.REPLACE_EXISTING);
                        }
                    }
                }
            }
        }
    }

    // aapt2's <macro name="m">value</macro> is replaced at compile time wherever @macro/m is
    // written; aapt v1 knows neither, so the filter does the replacement itself.
    static final Map<String, String> MACROS = new HashMap<>();
    static final Pattern DIMEN_FRACTION = Pattern.compile("<dimen\\s+(name=\"[^\"]+\")\\s*>([^<]*%)</dimen>");
    static final Pattern MACRO_DEF = Pattern.compile("<macro\\s+name=\"([^\"]+)\"\\s*>(.*?)</macro>", Pattern.DOTALL);
    static final Pattern MACRO_REF = Pattern.compile("@macro/([A-Za-z0-9_.]+)");

    static void collectMacros(Path res) throws IOException {
        if (!Files.isDirectory(res)) return;
        try (Stream<Path> s = Files.walk(res)) {
            for (Path f : s.filter(x -> x.getParent().getFileName().toString().startsWith("values")
                    && x.toString().endsWith(".xml")).collect(Collectors.toList())) {
                String x = Files.readString(f);
                if (!x.contains("<macro")) continue;
                Matcher m = MACRO_DEF.matcher(x);
                while (m.find()) MACROS.put(m.group(1), m.group(2).trim());
            }
        }
    }

    static byte[] expandMacros(byte[] bytes) {
        if (MACROS.isEmpty()) return bytes;
        String s = new String(bytes, StandardCharsets.UTF_8);
        if (!s.contains("@macro/")) return bytes;
        for (int depth = 0; depth < 10 && s.contains("@macro/"); depth++) {
            Matcher m = MACRO_REF.matcher(s);
            StringBuilder b = new StringBuilder();
            while (m.find()) {
                String v = MACROS.get(m.group(1));
                m.appendReplacement(b, Matcher.quoteReplacement(v != null ? v : m.group()));
                if (v != null) count("@macro/ expanded");
            }
            m.appendTail(b);
            s = b.toString();
        }
        return s.getBytes(StandardCharsets.UTF_8);
    }

    // Debian's aapt is aapt v1. Rewrites what AARs built with aapt2 contain and aapt v1 rejects:
    //  <id name="x"/>                      -> <item type="id" name="x"/>   ("Found tag id where item is expected")
    //  <attr name="android:x" format="..."> in a declare-styleable -> <attr name="android:x"/>
    //                                          ("Attribute "android:x" has already been defined")
    //  the same attr twice in one declare-styleable -> once
    //  <macro>, <overlayable>, <staging-public-group> (aapt2 only)       -> dropped
    static byte[] fixValues(byte[] bytes, Path f) throws Exception {
        String s = new String(bytes, StandardCharsets.UTF_8);
        if (s.contains("%</dimen>")) {
            // aapt2 takes <dimen name="x">30%</dimen>; aapt v1 wants the fraction format said
            s = DIMEN_FRACTION.matcher(s).replaceAll("<item type=\"dimen\" format=\"fraction\" $1>$2</item>");
            count("<dimen>N%</dimen> -> fraction item");
            bytes = s.getBytes(StandardCharsets.UTF_8);
        }
        if (!(s.contains("<id ") || s.contains("<declare-styleable") || s.contains("<macro")
                || s.contains("<overlayable") || s.contains("<staging-public-group"))) return bytes;
        DocumentBuilderFactory dbf = DocumentBuilderFactory.newInstance();
        dbf.setNamespaceAware(false);
        Document doc = dbf.newDocumentBuilder().parse(new ByteArrayInputStream(bytes));
        Element root = doc.getDocumentElement();
        boolean changed = false;
        for (Node n : children(root)) {
            if (!(n instanceof Element)) continue;
            Element e = (Element) n;
            switch (e.getTagName()) {
                case "id": {
                    Element item = doc.createElement("item");
                    item.setAttribute("type", "id");
                    NamedNodeMap at = e.getAttributes();
                    for (int i = 0; i < at.getLength(); i++)
                        item.setAttribute(at.item(i).getNodeName(), at.item(i).getNodeValue());
                    for (Node c : children(e)) item.appendChild(c);
                    root.replaceChild(item, e);
                    count("<id> -> <item type=\"id\">");
                    changed = true;
                    break;
                }
                case "macro": case "overlayable": case "staging-public-group": case "staging-public-group-final":
                    root.removeChild(e);
                    count("<" + e.getTagName() + "> dropped");
                    changed = true;
                    break;
                case "declare-styleable": {
                    Set<String> seen = new HashSet<>();
                    for (Node c : children(e)) {
                        if (!(c instanceof Element) || !((Element) c).getTagName().equals("attr")) continue;
                        Element attr = (Element) c;
                        String name = attr.getAttribute("name");
                        if (!seen.add(name)) { e.removeChild(attr); count("duplicate styleable attr"); changed = true; continue; }
                        if (name.startsWith("android:")) {
                            if (attr.hasAttribute("format")) { attr.removeAttribute("format"); count("format of android: attr"); changed = true; }
                            for (Node g : children(attr)) if (g instanceof Element) { attr.removeChild(g); changed = true; }
                        }
                    }
                    break;
                }
                default:
            }
        }
        if (!changed) return bytes;
        Transformer t = TransformerFactory.newInstance().newTransformer();
        t.setOutputProperty(OutputKeys.ENCODING, "UTF-8");
        ByteArrayOutputStream bo = new ByteArrayOutputStream();
        t.transform(new DOMSource(doc), new StreamResult(bo));
        return bo.toByteArray();
    }

    // Runs a command, printing its output less the warnings that the framework-extras package
    // causes by design ("entry index beyond type entryCount", "Package not found for resource").
    static int run(List<String> cmd) throws Exception {
        Process pr = new ProcessBuilder(cmd).redirectErrorStream(true).start();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(pr.getInputStream(), StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
                if (line.contains("ResourceType W") && (line.contains("entryCount") || line.contains("entry count"))) continue;
                if (line.startsWith("warning: Package not found for resource #01")) { count("aapt: 'Package not found' for a framework-extras resource"); continue; }
                System.out.println(line);
            }
        }
        return pr.waitFor();
    }

    // Builds an "android" package (id 0x01) holding the public framework resources that
    // android-all (API 35) has and the framework-res.apk given to aapt (API 29) lacks, at their
    // real IDs, so that aapt can link references to them (android:lStar, @android:color/system_*).
    // Only aapt sees this package; at run time Robolectric's API 35 framework has the real ones.
    static final Map<String, String> EXTRA_TYPES = new LinkedHashMap<>();
    static {
        EXTRA_TYPES.put("attr", "<attr name=\"%s\" format=\"reference|string|integer|boolean|color|float|dimension|fraction\"/>");
        EXTRA_TYPES.put("id", "<item type=\"id\" name=\"%s\"/>");
        EXTRA_TYPES.put("color", "<color name=\"%s\">#00000000</color>");
        EXTRA_TYPES.put("drawable", "<drawable name=\"%s\">#00000000</drawable>");
        EXTRA_TYPES.put("dimen", "<dimen name=\"%s\">0dp</dimen>");
        EXTRA_TYPES.put("string", "<string name=\"%s\"></string>");
        EXTRA_TYPES.put("integer", "<integer name=\"%s\">0</integer>");
        EXTRA_TYPES.put("bool", "<bool name=\"%s\">false</bool>");
    }

    static Path frameworkExtras(String aapt, String framework, Path androidJar, Path dir) throws Exception {
        // public resources of the framework-res.apk that aapt links against
        Process pr = new ProcessBuilder(aapt, "dump", "resources", framework).redirectErrorStream(true).start();
        Pattern spec = Pattern.compile("spec resource 0x01([0-9a-f]{2})[0-9a-f]{4} android:(\\w+)/(\\S+):");
        Map<String, Set<String>> known = new HashMap<>();
        Map<String, Integer> typeId = new HashMap<>();
        try (BufferedReader r = new BufferedReader(new InputStreamReader(pr.getInputStream(), StandardCharsets.UTF_8))) {
            for (String line; (line = r.readLine()) != null; ) {
                Matcher m = spec.matcher(line);
                if (m.find()) {
                    known.computeIfAbsent(m.group(2), k -> new HashSet<>()).add(m.group(3));
                    typeId.put(m.group(2), Integer.parseInt(m.group(1), 16));
                }
            }
        }
        if (pr.waitFor() != 0 || known.isEmpty()) throw new IllegalStateException("aapt dump resources " + framework + " failed");
        // the same types in android-all's android.R, e.g. android.R$attr
        TreeMap<Integer, String[]> extra = new TreeMap<>();
        try (java.net.URLClassLoader cl = new java.net.URLClassLoader(new java.net.URL[] {androidJar.toUri().toURL()}, null)) {
            for (String type : EXTRA_TYPES.keySet()) {
                Integer tid = typeId.get(type);
                if (tid == null) continue;
                Class<?> c = Class.forName("android.R$" + type, true, cl);
                for (java.lang.reflect.Field f : c.getFields()) {
                    if (f.getType() != int.class || !java.lang.reflect.Modifier.isStatic(f.getModifiers())) continue;
                    int id = f.getInt(null);
                    if ((id >>> 16) == (0x0100 | tid) && !known.get(type).contains(f.getName()))
                        extra.put(id, new String[] {type, f.getName()});
                }
            }
        }
        if (extra.isEmpty()) return null;
        Path apk = dir.resolve("framework-extras.apk");
        StringBuilder values = new StringBuilder("<resources>\n");
        for (Map.Entry<Integer, String[]> e : extra.entrySet()) {
            String type = e.getValue()[0], name = e.getValue()[1];
            values.append("  ").append(String.format(EXTRA_TYPES.get(type), name)).append("\n");
            values.append("  <public type=\"").append(type).append("\" name=\"").append(name)
                  .append("\" id=\"0x").append(Integer.toHexString(e.getKey())).append("\"/>\n");
        }
        values.append("</resources>\n");
        String key = values.toString();
        Path stamp = dir.resolve("stamp");
        if (Files.exists(apk) && Files.exists(stamp) && Files.readString(stamp).equals(key)) return apk;
        deleteTree(dir);
        Files.createDirectories(dir.resolve("res/values"));
        Files.writeString(dir.resolve("AndroidManifest.xml"),
                "<manifest xmlns:android=\"http://schemas.android.com/apk/res/android\" package=\"android\"/>\n");
        Files.writeString(dir.resolve("res/values/values.xml"), key);
        int rc = run(List.of(aapt, "package", "-f", "-x", "-M", dir.resolve("AndroidManifest.xml").toString(),
                "-S", dir.resolve("res").toString(), "-F", apk.toString()));
        if (rc != 0) throw new IllegalStateException("aapt failed building " + apk);
        Files.writeString(stamp, key);
        Map<String, Long> perType = extra.values().stream()
                .collect(Collectors.groupingBy(v -> v[0], TreeMap::new, Collectors.counting()));
        System.out.println("[AndroidPrep] framework-extras.apk: framework resources newer than "
                + Paths.get(framework).getFileName() + " " + perType);
        return apk;
    }

    static List<Node> children(Node n) {
        List<Node> l = new ArrayList<>();
        for (Node c = n.getFirstChild(); c != null; c = c.getNextSibling()) l.add(c);
        return l;
    }

    static String manifestPackage(Path manifest) throws Exception {
        return manifestPackage(manifest, true);
    }

    static String manifestPackage(Path manifest, boolean required) throws Exception {
        Document d = DocumentBuilderFactory.newInstance().newDocumentBuilder().parse(manifest.toFile());
        String pkg = d.getDocumentElement().getAttribute("package");
        if (pkg.isEmpty() && required) throw new IllegalStateException("no package attribute in " + manifest);
        return pkg;
    }

    // --- files ---------------------------------------------------------------------------
    static long newest(List<Path> paths) throws IOException {
        long max = 0;
        for (Path p : paths) {
            if (!Files.exists(p)) continue;
            try (Stream<Path> s = Files.walk(p)) {
                for (Path f : (Iterable<Path>) s::iterator)
                    max = Math.max(max, Files.getLastModifiedTime(f).toMillis());
            }
        }
        return max;
    }

    static boolean isEmptyTree(Path p) throws IOException {
        try (Stream<Path> s = Files.walk(p)) {
            return s.noneMatch(Files::isRegularFile);
        }
    }

    static void deleteTree(Path p) throws IOException {
        if (!Files.exists(p)) return;
        try (Stream<Path> s = Files.walk(p)) {
            for (Path f : s.sorted(Comparator.reverseOrder()).collect(Collectors.toList())) Files.delete(f);
        }
    }
}
