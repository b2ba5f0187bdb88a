/*
 * Build step run by Maven (generate-sources): prepares what the Android Gradle plugin would.
 *  1. Unpacks classes.jar (and libs/*.jar) of every AAR in target/aars into target/classes.
 *  2. Copies each AAR's res/ to target/android/res/<aar>/, mending the forms Debian's aapt 1 rejects,
 *     and its assets/ to target/android/assets.
 *  3. Links src/main/AndroidManifest.xml, src/main/res and the library res with aapt into
 *     target/android/resources.ap_ and com.belletia.muse.R, then writes each library package's R
 *     (the symbols of its R.txt, with the linked values) for the packages the library classes use.
 *  4. Lays target/app-src: links to every file of src/main/java that build/excluded.txt does not keep out.
 *  5. Writes the Robolectric test config (manifest, resource package, app package).
 */
import java.io.*;
import java.nio.charset.StandardCharsets;
import java.nio.file.*;
import java.util.*;
import java.util.regex.*;
import java.util.stream.*;
import java.util.zip.*;

public class AarPrep {
    /**
     * Shared output locations, set once at the start of main; every later method resolves its
     * paths against them, so none may run before main has set them.
     */
    static Path base, target, resOut, assetsOut, gen;
    static final String APP_PACKAGE = "com.belletia.muse";
    /**
     * Used twice: aapt dumps it to list the framework attributes, and it is passed with -I when
     * linking so that android: references resolve.
     */
    static final String FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk";

    public static void main(String[] args) throws Exception {
        // The path is made absolute and normalized so that layAppSources can relativize the walked
        // files against it.
        base = Paths.get(args.length > 0 ? args[0] : ".").toAbsolutePath().normalize();
        target = base.resolve("target");
        resOut = target.resolve("android/res");
        assetsOut = target.resolve("android/assets");
        gen = target.resolve("generated-sources/aapt");
        // Clears the previous run's outputs so that res, assets or R classes from a removed AAR do
        // not remain; target/classes is only created here, never cleared.
        deleteTree(target.resolve("android"));
        deleteTree(gen);
        Files.createDirectories(resOut);
        Files.createDirectories(assetsOut);
        Files.createDirectories(gen);
        Path classes = target.resolve("classes");
        Files.createDirectories(classes);

        // Read before any library res is patched, because patchRes tests every android: name
        // against this set.
        Set<String> frameworkAttrs = frameworkAttrs();
        List<Path> aars;
        try (Stream<Path> s = Files.list(target.resolve("aars"))) {
            // The sort fixes the order: a class or asset path found in two AARs ends up with the
            // copy from the AAR whose name sorts later.
            aars = s.filter(p -> p.toString().endsWith(".aar")).sorted().collect(Collectors.toList());
        }
        // If two AARs declare the same package, their R.txt lines are concatenated under that one
        // key.
        Map<String, List<String>> libSymbols = new TreeMap<>();   // package -> R.txt lines
        Set<String> usedRPackages = new TreeSet<>();
        List<String> resDirs = new ArrayList<>();
        // Matches a CONSTANT_Utf8 entry: tag 1, a length whose high byte is 0, any low byte ((?s)
        // lets it be 0x0A), then the name. For example, "androidx/appcompat/R$styleable" yields
        // androidx/appcompat, which becomes androidx.appcompat.
        Pattern rRef = Pattern.compile("(?s)\\x01\\x00.([A-Za-z0-9_/]+)/R\\$[a-z]+");   // a class name in the constant pool: tag, length, name
        for (Path aar : aars) {
            // The AAR file name without .aar names this library's directory under
            // target/android/res.
            String name = aar.getFileName().toString().replaceAll("\\.aar$", "");
            String pkg = null;
            List<String> rtxt = null;
            try (ZipFile zip = new ZipFile(aar.toFile())) {
                for (Enumeration<? extends ZipEntry> en = zip.entries(); en.hasMoreElements(); ) {
                    ZipEntry e = en.nextElement();
                    String n = e.getName();
                    if (e.isDirectory()) continue;
                    if (n.equals("classes.jar") || (n.startsWith("libs/") && n.endsWith(".jar"))) {
                        unpackJar(zip.getInputStream(e), classes, usedRPackages, rRef);
                    } else if (n.equals("AndroidManifest.xml")) {
                        // Reads the manifest as plain XML text and takes the first package
                        // attribute it finds.
                        Matcher m = Pattern.compile("package=\"([^\"]+)\"").matcher(read(zip.getInputStream(e)));
                        if (m.find()) pkg = m.group(1);
                    } else if (n.equals("R.txt")) {
                        // A trailing \r from CRLF line endings is removed later by trim() in
                        // writeLibraryRs.
                        rtxt = Arrays.asList(read(zip.getInputStream(e)).split("\n"));
                    } else if (n.startsWith("res/")) {
                        // Drops the "res/" prefix, so the copy's root is a res directory that can
                        // be passed to aapt with -S.
                        copy(zip.getInputStream(e), resOut.resolve(name).resolve(n.substring(4)));
                    } else if (n.startsWith("assets/")) {
                        copy(zip.getInputStream(e), assetsOut.resolve(n.substring(7)));
                    }
                }
            }
            // the old support library's res repeats AndroidX's with other formats: its R takes AndroidX's values
            if (name.startsWith("com.android.support.")) deleteTree(resOut.resolve(name));
            // A library goes to aapt only if some res survived, so the deleted support-library
            // copies are left out.
            if (Files.isDirectory(resOut.resolve(name))) resDirs.add(name);
            // A library R class needs both the manifest package and R.txt; if either is missing,
            // no R is written for that AAR.
            if (pkg != null && rtxt != null) libSymbols.computeIfAbsent(pkg, k -> new ArrayList<>()).addAll(rtxt);
        }
        // Patching waits until every AAR has been copied, but each library directory is patched on
        // its own, with its own macro table.
        for (String d : resDirs) patchRes(resOut.resolve(d), frameworkAttrs);
        Path appAssets = base.resolve("src/main/assets");
        // Copied after the AAR assets, so an app file replaces a library file of the same name.
        if (Files.isDirectory(appAssets)) copyTree(appAssets, assetsOut);

        // aapt: the app's res first (highest priority), then the libraries
        List<String> cmd = new ArrayList<>(List.of("aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
                "-J", gen.toString(), "-M", base.resolve("src/main/AndroidManifest.xml").toString()));
        // Filled by stageAppRes with the names of the navigation graphs and read by
        // writeNavigationR after linking.
        List<String> graphs = new ArrayList<>();
        // Returns null when src/main/res does not exist; in that case the app adds no -S.
        Path appRes = stageAppRes(base.resolve("src/main/res"), graphs);
        // The app directory is added before any library directory.
        if (appRes != null) { cmd.add("-S"); cmd.add(appRes.toString()); }
        for (String d : resDirs) { cmd.add("-S"); cmd.add(resOut.resolve(d).toString()); }
        // --output-text-symbols writes android/R.txt, the table that writeLibraryRs takes its
        // values from.
        cmd.addAll(List.of("-A", assetsOut.toString(), "-I", FRAMEWORK, "-F", target.resolve("android/resources.ap_").toString(),
                "--output-text-symbols", target.resolve("android").toString()));
        // inheritIO sends aapt's messages straight to the build log.
        Process p = new ProcessBuilder(cmd).inheritIO().start();
        // A failed link stops here, before any generated R.java is edited or read.
        if (p.waitFor() != 0) throw new IllegalStateException("aapt failed");
        // Must run after aapt, because it edits the R.java that aapt generated.
        writeNavigationR(graphs);

        writeLibraryRs(libSymbols, usedRPackages);
        layAppSources();
        writeTestConfig();
    }

    // ---- app res: aapt 1 knows no res/navigation, so the graphs are linked as res/xml from a staged
    // copy, and R.navigation repeats their R.xml values (NavInflater reads a graph by id alone).
    static Path stageAppRes(Path res, List<String> graphs) throws IOException {
        if (!Files.isDirectory(res)) return null;
        // With no navigation directory, the original res is linked as it is and nothing is copied.
        if (!Files.isDirectory(res.resolve("navigation"))) return res;
        Path staged = target.resolve("android/app-res");
        deleteTree(staged);
        copyTree(res, staged);
        Path nav = staged.resolve("navigation"), xml = staged.resolve("xml");
        Files.createDirectories(xml);
        try (Stream<Path> s = Files.list(nav)) {
            for (Path f : (Iterable<Path>) s.sorted()::iterator) {
                Path out = xml.resolve(f.getFileName().toString());
                // Moving the graph would overwrite an xml resource of the same name, so the build
                // stops instead.
                if (Files.exists(out)) throw new IllegalStateException("res/xml and res/navigation both hold " + out.getFileName());
                // The move happens only in the staged copy; src/main/res is not changed.
                Files.move(f, out);
                // The graph name is the file name without .xml: nav_main.xml gives nav_main.
                graphs.add(f.getFileName().toString().replaceAll("\\.xml$", ""));
            }
        }
        // The delete succeeds only because every file has been moved out; a subdirectory in
        // navigation would make it fail.
        Files.delete(nav);
        return staged;
    }

    static void writeNavigationR(List<String> graphs) throws IOException {
        if (graphs.isEmpty()) return;
        Path r = gen.resolve(APP_PACKAGE.replace('.', '/')).resolve("R.java");
        String src = Files.readString(r);
        int xmlStart = src.indexOf("public static final class xml {");
        // The first '}' after the header closes class xml, since its body holds only int fields.
        String xml = src.substring(xmlStart, src.indexOf("}", xmlStart));
        StringBuilder nav = new StringBuilder("    public static final class navigation {\n");
        for (String g : graphs) {
            // For example, "public static final int nav_main=0x7f110000;" gives group 1 =
            // 0x7f110000, the id that R.navigation.nav_main receives.
            Matcher m = Pattern.compile("public static final int " + g + "=(0x[0-9a-f]+);").matcher(xml);
            if (!m.find()) throw new IllegalStateException("no R.xml." + g);
            nav.append("        public static final int ").append(g).append("=").append(m.group(1)).append(";\n");
        }
        nav.append("    }\n");
        // The last '}' closes class R, so the navigation class is inserted as a nested class just
        // before it.
        int end = src.lastIndexOf('}');
        Files.writeString(r, src.substring(0, end) + nav + src.substring(end));
    }

    // ---- classes
    static void unpackJar(InputStream in, Path classes, Set<String> usedR, Pattern rRef) throws IOException {
        ZipInputStream zin = new ZipInputStream(in);
        for (ZipEntry e; (e = zin.getNextEntry()) != null; ) {
            String n = e.getName();
            // Kotlin finds top-level functions of a library through its META-INF/*.kotlin_module
            if (e.isDirectory() || n.startsWith("META-INF/") && !n.endsWith(".kotlin_module") || n.endsWith("module-info.class")) continue;
            // readAllBytes stops at the end of the current entry, not at the end of the jar.
            byte[] b = zin.readAllBytes();
            if (n.endsWith(".class")) {
                // ISO-8859-1 maps each byte to exactly one char, so the \x01\x00 pattern matches
                // the raw bytes one for one.
                Matcher m = rRef.matcher(new String(b, StandardCharsets.ISO_8859_1));
                while (m.find()) usedR.add(m.group(1).replace('/', '.'));
            }
            // An entry already written by an earlier jar is overwritten.
            Path out = classes.resolve(n);
            Files.createDirectories(out.getParent());
            Files.write(out, b);
        }
    }

    // ---- library R classes from R.txt, with the values aapt gave the merged table
    static void writeLibraryRs(Map<String, List<String>> libSymbols, Set<String> used) throws IOException {
        Map<String, String> values = new HashMap<>();
        // R.txt lines read "int type name value"; splitting into at most 4 keeps a styleable array
        // value such as "{ 0x7f040001, 0x7f040002 }" in one piece. The key is "type name".
        for (String l : Files.readAllLines(target.resolve("android/R.txt"))) {
            String[] f = l.split(" ", 4);
            if (f.length == 4) values.put(f[1] + " " + f[2], f[3]);
        }
        for (Map.Entry<String, List<String>> e : libSymbols.entrySet()) {
            String pkg = e.getKey();
            // The app's own R comes from aapt; a library package is written only if some unpacked
            // class names one of its R$ classes.
            if (pkg.equals(APP_PACKAGE) || !used.contains(pkg)) continue;
            Map<String, TreeMap<String, String>> byType = new TreeMap<>();
            for (String l : e.getValue()) {
                String[] f = l.trim().split(" ", 4);
                // Blank or short lines are skipped.
                if (f.length < 3) continue;
                String v = values.get(f[1] + " " + f[2]);
                boolean array = f[0].equals("int[]");
                // A symbol that is missing from the merged table becomes 0 or an empty array, so
                // the class still compiles.
                if (v == null) v = array ? "{ }" : "0";
                // The TreeMap sorts fields by name, and a name listed by two R.txt files of one
                // package becomes a single field.
                byType.computeIfAbsent(f[1], k -> new TreeMap<>()).put(f[2], (array ? "int[] " : "int ") + f[2] + " = " + (array ? "new int[] " : "") + v);
            }
            StringBuilder sb = new StringBuilder("/* Written by build/AarPrep.java from the library's R.txt. */\npackage " + pkg + ";\n\npublic final class R {\n");
            for (Map.Entry<String, TreeMap<String, String>> t : byType.entrySet()) {
                sb.append("  public static final class ").append(t.getKey()).append(" {\n");
                for (String d : t.getValue().values()) sb.append("    public static ").append(d).append(";\n");
                sb.append("  }\n");
            }
            sb.append("}\n");
            Path out = gen.resolve(pkg.replace('.', '/')).resolve("R.java");
            Files.createDirectories(out.getParent());
            Files.writeString(out, sb.toString());
        }
    }

    // ---- library res that aapt 1 rejects, mended in the copies
    static void patchRes(Path dir, Set<String> frameworkAttrs) throws IOException {
        List<Path> files;
        try (Stream<Path> s = Files.walk(dir)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
        Map<String, String> macros = new HashMap<>();
        Pattern macro = Pattern.compile("<macro name=\"([^\"]+)\">([^<]*)</macro>");
        for (Path f : files) {
            String folder = f.getParent().getFileName().toString();
            Matcher q = Pattern.compile("-v(\\d+)").matcher(folder);
            // Files in a folder with -vNN where NN ≥ 30 are deleted: values-v31 goes, values-v21
            // stays. Macros in deleted files are never collected.
            if (q.find() && Integer.parseInt(q.group(1)) >= 30) { Files.delete(f); continue; }
            if (f.toString().endsWith(".xml") && folder.startsWith("values")) {
                // Macros from every values file of the library are gathered before any
                // substitution, so a reference may use a macro defined in another file.
                Matcher m = macro.matcher(Files.readString(f));
                while (m.find()) macros.put(m.group(1), m.group(2).trim());
            }
        }
        for (Path f : files) {
            // Skips files that the first pass deleted.
            if (!Files.exists(f) || !f.toString().endsWith(".xml")) continue;
            String folder = f.getParent().getFileName().toString();
            String s = Files.readString(f), o = s;
            // Up to five passes let a macro whose value is another macro expand fully (a →
            // @macro/b → 16dp). An unknown name is left in place, so the cap is what ends the
            // loop.
            for (int i = 0; i < 5 && s.contains("@macro/"); i++) {
                Matcher m = Pattern.compile("@macro/([A-Za-z0-9_.]+)").matcher(s);
                StringBuffer sb = new StringBuffer();
                while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(macros.getOrDefault(m.group(1), m.group())));
                m.appendTail(sb);
                s = sb.toString();
            }
            if (folder.startsWith("values")) {
                // Once the references are expanded, the macro definitions themselves are removed.
                s = macro.matcher(s).replaceAll("");
                s = s.replaceAll("<id name=\"([^\"]+)\"\\s*/>", "<item type=\"id\" name=\"$1\"/>");
                s = s.replaceAll("<dimen name=\"([^\"]+)\">([0-9.]+%)</dimen>", "<item name=\"$1\" type=\"dimen\" format=\"fraction\">$2</item>");
                s = fixStyleables(s, frameworkAttrs);
                s = dropUnknownItems(s, frameworkAttrs);
            } else {
                // A layout or other XML reference to @id/x becomes @+id/x, which declares the id
                // where it is used.
                s = s.replace("\"@id/", "\"@+id/");
                s = dropUnknownXmlAttrs(s, frameworkAttrs);
            }
            // Only files whose text changed are rewritten.
            if (!s.equals(o)) Files.writeString(f, s);
        }
    }

    static String fixStyleables(String s, Set<String> fw) {
        Matcher m = Pattern.compile("(?s)<declare-styleable[^>]*>.*?</declare-styleable>").matcher(s);
        StringBuffer sb = new StringBuffer();
        while (m.find()) {
            String block = m.group();
            Set<String> seen = new HashSet<>();
            // Captures the attr name, the rest of its tag, and either "/>" or a body up to </attr>
            // (enum or flag children).
            Matcher a = Pattern.compile("(?s)<attr\\b[^>]*?\\bname=\"([^\"]+)\"([^>]*?)(/>|>.*?</attr>)").matcher(block);
            StringBuffer bb = new StringBuffer();
            while (a.find()) {
                String n = a.group(1), rep = a.group();
                // A second attr with the same name in one block is dropped.
                if (!seen.add(n)) rep = "";
                else if (n.startsWith("android:")) {
                    // An android: attribute that the framework lacks becomes the library's own
                    // attribute: android:foo turns into android_foo with a broad format.
                    if (!fw.contains(n.substring(8))) rep = "<attr name=\"android_" + n.substring(8) + "\" format=\"reference|color|dimension|float|integer|string|boolean\"/>";
                    else rep = "<attr name=\"" + n + "\"/>";
                }
                a.appendReplacement(bb, Matcher.quoteReplacement(rep));
            }
            a.appendTail(bb);
            m.appendReplacement(sb, Matcher.quoteReplacement(bb.toString()));
        }
        m.appendTail(sb);
        return sb.toString();
    }

    static String dropUnknownItems(String s, Set<String> fw) {
        // Only items with a plain text value are matched; items with child elements are left
        // alone.
        Matcher m = Pattern.compile("<item name=\"android:(\\w+)\"[^>]*>[^<]*</item>").matcher(s);
        StringBuffer sb = new StringBuffer();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(fw.contains(m.group(1)) ? m.group() : ""));
        m.appendTail(sb);
        return sb.toString();
    }

    static String dropUnknownXmlAttrs(String s, Set<String> fw) {
        // The leading whitespace is removed together with the attribute, so ` android:foo="1"`
        // disappears without leaving a double space.
        Matcher m = Pattern.compile("\\sandroid:(\\w+)=\"[^\"]*\"").matcher(s);
        StringBuffer sb = new StringBuffer();
        while (m.find()) m.appendReplacement(sb, Matcher.quoteReplacement(fw.contains(m.group(1)) ? m.group() : ""));
        m.appendTail(sb);
        return sb.toString();
    }

    static Set<String> frameworkAttrs() throws Exception {
        // stderr is merged into stdout and fully read before waitFor, so the single pipe cannot
        // fill up and block. The exit code is not checked.
        Process p = new ProcessBuilder("aapt", "dump", "resources", FRAMEWORK).redirectErrorStream(true).start();
        Set<String> attrs = new HashSet<>();
        // Each "android:attr/textColor" in the dump adds textColor.
        Matcher m = Pattern.compile("android:attr/(\\w+)").matcher(read(p.getInputStream()));
        while (m.find()) attrs.add(m.group(1));
        p.waitFor();
        return attrs;
    }

    // ---- the app's sources, less the out-list
    static void layAppSources() throws IOException {
        Path src = base.resolve("src/main/java"), out = target.resolve("app-src");
        deleteTree(out);
        List<String> excluded = new ArrayList<>();
        Path list = base.resolve("build/excluded.txt");
        if (Files.exists(list))
            for (String l : Files.readAllLines(list)) {
                // Only the first tab-separated field counts, taken as a path relative to base,
                // such as src/main/java/com/x/Foo.java; blank lines and lines starting with # are
                // ignored.
                String path = l.split("\t", 2)[0].trim();
                if (!path.isEmpty() && !path.startsWith("#")) excluded.add(path);
            }
        Set<String> exact = new HashSet<>(excluded);
        // An entry that ends with "/" also excludes every file below it.
        List<String> prefixes = excluded.stream().filter(x -> x.endsWith("/")).collect(Collectors.toList());
        List<Path> files;
        try (Stream<Path> s = Files.walk(src)) { files = s.filter(Files::isRegularFile).collect(Collectors.toList()); }
        for (Path f : files) {
            // Made relative to base, so that it has the same form as the entries in the list.
            String rel = base.relativize(f).toString();
            if (exact.contains(rel) || prefixes.stream().anyMatch(rel::startsWith)) continue;
            Path link = out.resolve(src.relativize(f));
            Files.createDirectories(link.getParent());
            // Each link points to the absolute source file, so edits under src/main/java show
            // through without running this step again.
            Files.createSymbolicLink(link, f);
        }
    }

    static void writeTestConfig() throws IOException {
        Path cfg = target.resolve("test-classes/com/android/tools/test_config.properties");
        Files.createDirectories(cfg.getParent());
        // Robolectric is given the app's manifest, the resource package linked by aapt, and the
        // package whose R it should use.
        Files.writeString(cfg, "android_merged_manifest=" + base.resolve("src/main/AndroidManifest.xml") + "\n"
                + "android_resource_apk=" + target.resolve("android/resources.ap_") + "\n"
                + "android_custom_package=" + APP_PACKAGE + "\n");
    }

    // ---- helpers
    static String read(InputStream in) throws IOException { return new String(in.readAllBytes(), StandardCharsets.UTF_8); }

    static void copy(InputStream in, Path out) throws IOException {
        Files.createDirectories(out.getParent());
        // REPLACE_EXISTING lets a later copy of the same path replace an earlier one instead of
        // failing.
        Files.copy(in, out, StandardCopyOption.REPLACE_EXISTING);
    }

    static void copyTree(Path from, Path to) throws IOException {
        try (Stream<Path> s = Files.walk(from)) {
            for (Path f : (Iterable<Path>) s.filter(Files::isRegularFile)::iterator) {
                Path out = to.resolve(from.relativize(f).toString());
                Files.createDirectories(out.getParent());
                Files.copy(f, out, StandardCopyOption.REPLACE_EXISTING);
            }
        }
    }

    static void deleteTree(Path p) throws IOException {
        // NOFOLLOW_LINKS lets a dangling symlink still count as existing; a missing path does
        // nothing.
        if (!Files.exists(p, LinkOption.NOFOLLOW_LINKS)) return;
        try (Stream<Path> s = Files.walk(p)) {
            // Reverse order deletes children before their parent directories. walk does not follow
            // links, so the links under app-src are removed and their targets are kept.
            for (Path f : (Iterable<Path>) s.sorted(Comparator.reverseOrder())::iterator) Files.delete(f);
        }
    }
}
