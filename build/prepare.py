#!/usr/bin/env python3
"""Build step run by Maven (generate-sources): unpacks the AARs, makes R with Debian's aapt,
writes Robolectric's test_config.properties and lays out the app's source tree less the
files listed in build/excluded.txt.

Usage: prepare.py <project dir> <target dir>"""
import os, re, shutil, subprocess, sys, zipfile

base, target = os.path.abspath(sys.argv[1]), os.path.abspath(sys.argv[2])
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.lorlavik.note"
classes = os.path.join(target, "classes")
lib_classes = os.path.join(target, "lib-classes")
test_classes = os.path.join(target, "test-classes")
libres = os.path.join(target, "aar-res")
gen = os.path.join(target, "generated-sources", "r")


def unpack_classes(aar, into):
    with zipfile.ZipFile(aar) as z:
        for name in z.namelist():
            if name == "classes.jar" or (name.startswith("libs/") and name.endswith(".jar")):
                with z.open(name) as jar, zipfile.ZipFile(jar) as j:
                    for entry in j.namelist():
                        if entry.endswith(".class") and not entry.startswith("META-INF/"):
                            data = bytearray(j.read(entry))
                            # FlexibleAdapter's AARs are Java 21 class files; the JDK here is 17 and
                            # their code uses nothing newer, so they are marked as Java 17 ones.
                            if data[:4] == b"\xca\xfe\xba\xbe" and int.from_bytes(data[6:8], "big") > 61:
                                data[6:8] = (61).to_bytes(2, "big")
                            out = os.path.join(into, entry)
                            os.makedirs(os.path.dirname(out), exist_ok=True)
                            with open(out, "wb") as f:
                                f.write(data)


def framework_attrs():
    cache = os.path.join(target, "framework-attrs.txt")
    if not os.path.exists(cache):
        out = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
        names = sorted(set(re.findall(r"spec resource 0x0101[0-9a-f]{4} android:attr/(\w+)", out)))
        with open(cache, "w") as f:
            f.write("\n".join(names))
    return set(open(cache).read().split())


def rewrite_res(src, dst, known_attrs, stripped):
    """aapt v1 and the API 29 framework lack what newer AARs use: drop -v30+ folders, turn
    <id> tags into <item type="id">, inline @macro/ references, strip android: attrs that the
    framework lacks (and the formats given to those it has) and let a layout name an id before
    the view that declares it."""
    macros = {}
    for root, _, files in os.walk(src):
        for f in files:
            if f.endswith(".xml") and "values" in os.path.basename(root):
                text = open(os.path.join(root, f), encoding="utf-8").read()
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                    macros[m.group(1)] = m.group(2).strip()
    for root, _, files in os.walk(src):
        folder = os.path.basename(root)
        m = re.search(r"-v(\d+)", folder)
        if m and int(m.group(1)) >= 30:
            continue
        out_dir = os.path.join(dst, os.path.relpath(root, src))
        os.makedirs(out_dir, exist_ok=True)
        for f in files:
            path = os.path.join(root, f)
            if not f.endswith(".xml"):
                shutil.copy(path, out_dir)
                continue
            text = open(path, encoding="utf-8").read()
            text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', "", text)
            text = re.sub(r"@macro/([\w.]+)", lambda m: macros[m.group(1)], text)
            text = re.sub(r'<dimen name="([^"]+)">([\d.]+%)</dimen>',
                          r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
            text = re.sub(r"<id name=", '<item type="id" name=', text)

            def attr_decl(m):
                if m.group(1) in known_attrs:
                    return f'<attr name="android:{m.group(1)}"/>'
                stripped.add(m.group(1))
                return ""
            text = re.sub(r'<attr(?: format="[^"]*")? name="android:(\w+)"(?: format="[^"]*")?\s*/>', attr_decl, text)
            if not folder.startswith("values"):
                text = text.replace('"@id/', '"@+id/')
            text = re.sub(r'\s(android:(\w+))="[^"]*"',
                          lambda m: m.group(0) if m.group(2) in known_attrs else "", text)
            text = re.sub(r'<item name="android:(\w+)">[^<]*</item>',
                          lambda m: m.group(0) if m.group(1) in known_attrs else "", text)
            with open(os.path.join(out_dir, f), "w", encoding="utf-8") as o:
                o.write(text)


def aar_package(aar):
    with zipfile.ZipFile(aar) as z:
        manifest = z.read("AndroidManifest.xml").decode("utf-8")
    return re.search(r'package="([^"]+)"', manifest).group(1)


def main():
    os.makedirs(test_classes, exist_ok=True)
    aars = sorted(os.path.join(target, "aars", a) for a in os.listdir(os.path.join(target, "aars")))
    stamp = os.path.join(target, "aars.stamp")
    known = framework_attrs()
    stripped = set()
    test_aars = os.path.join(target, "test-aars")
    test_list = sorted(os.listdir(test_aars)) if os.path.isdir(test_aars) else []
    listing = " ".join(os.path.basename(a) for a in aars + test_list)
    if not os.path.exists(stamp) or open(stamp).readline().strip() != listing:
        shutil.rmtree(libres, ignore_errors=True)
        shutil.rmtree(lib_classes, ignore_errors=True)
        for aar in aars:
            unpack_classes(aar, lib_classes)
            name = os.path.basename(aar)[:-4]
            with zipfile.ZipFile(aar) as z:
                res = [n for n in z.namelist() if n.startswith("res/")]
                if res:
                    tmp = os.path.join(target, "aar-tmp", name)
                    z.extractall(tmp, res)
                    rewrite_res(os.path.join(tmp, "res"), os.path.join(libres, name), known, stripped)
        for aar in test_list:
            unpack_classes(os.path.join(test_aars, aar), test_classes)
        shutil.rmtree(os.path.join(target, "aar-tmp"), ignore_errors=True)
        with open(stamp, "w") as f:
            f.write(listing + "\n" + "\n".join(sorted(stripped)))

    # target/classes starts each build as the libraries' classes alone, so that no class of an
    # earlier build stands in for a source that is left out now.
    shutil.rmtree(classes, ignore_errors=True)
    shutil.copytree(lib_classes, classes)

    # R: the app's res first (the first -S wins), then each library's.
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(base, "src/main/AndroidManifest.xml"),
           "-S", os.path.join(base, "src/main/res")]
    # material before appcompat and the rest: it overrides their styles.
    order = sorted(os.listdir(libres), key=lambda n: (not n.startswith("com.google.android.material"), n))
    for name in order:
        cmd += ["-S", os.path.join(libres, name)]
    cmd += ["-I", FRAMEWORK, "-J", gen, "-F", os.path.join(target, "resources.ap_")]
    subprocess.run(cmd, check=True)
    r_path = os.path.join(gen, *APP_PACKAGE.split("."), "R.java")
    r_text = open(r_path).read().replace("public static final class", "public static class")
    # Library code still reads the index of a stripped framework attr (ColorStateListItem_android_lStar):
    # point it at the library's own attr of that name.
    for attr in open(stamp).read().split("\n", 1)[1].split():
        for owner, value in re.findall(rf"public static final int (\w+)_{attr}\s*=\s*(\d+);", r_text):
            alias = f"public static final int {owner}_android_{attr}"
            if alias not in r_text:
                r_text = r_text.replace("public static class styleable {",
                                        f"public static class styleable {{\n        {alias} = {value};", 1)
    with open(r_path, "w") as f:
        f.write(r_text)
    types = re.findall(r"public static class (\w+)", r_text)
    for aar in aars:
        pkg = aar_package(aar)
        if pkg == APP_PACKAGE:
            continue
        out = os.path.join(gen, *pkg.split("."), "R.java")
        os.makedirs(os.path.dirname(out), exist_ok=True)
        body = "".join(f"    public static final class {t} extends {APP_PACKAGE}.R.{t} {{}}\n" for t in types)
        with open(out, "w") as f:
            f.write(f"package {pkg};\n\npublic final class R {{\n{body}}}\n")

    # Robolectric reads the merged manifest and the packaged resources from here.
    cfg = os.path.join(test_classes, "com", "android", "tools")
    os.makedirs(cfg, exist_ok=True)
    with open(os.path.join(cfg, "test_config.properties"), "w") as f:
        f.write(f"android_merged_manifest={base}/src/main/AndroidManifest.xml\n"
                f"android_resource_apk={target}/resources.ap_\n"
                f"android_custom_package={APP_PACKAGE}\n")

    # The app's sources less those kept out of the build for now.
    excluded = set()
    with open(os.path.join(base, "build", "excluded.txt")) as f:
        for line in f:
            line = line.split("#")[0].strip()
            if line:
                excluded.add(line)
    app_src = os.path.join(target, "app-src")
    shutil.rmtree(app_src, ignore_errors=True)
    src_root = os.path.join(base, "src", "main", "java")
    for root, _, files in os.walk(src_root):
        for f in files:
            rel = os.path.relpath(os.path.join(root, f), src_root)
            if rel in excluded:
                continue
            dst = os.path.join(app_src, rel)
            os.makedirs(os.path.dirname(dst), exist_ok=True)
            os.symlink(os.path.join(root, f), dst)


main()
