#!/usr/bin/env python3
"""Turns the fetched AARs and JARs into what the app's build takes (see pom.xml beside this file).

Usage: resources.py TARGET_DIR ANDROID_ALL_JAR
  - every classes.jar (and libs/*.jar) of an AAR, and every plain JAR, is unpacked into TARGET/classes;
  - the AARs' res/ and the app's src/main/res are compiled together by Debian's aapt against the
    API 29 framework-res.apk, after rewrites that aapt 1 needs (ids, macros, newer attributes ...);
  - the R classes of the app and of each library are written from the library's R.txt, with the ids
    aapt gave; styleable arrays are sorted by id, and framework attributes newer than API 29 take their
    ids from android.R.attr of the android-all jar;
  - com/android/tools/test_config.properties tells Robolectric where the manifest and resources are.
"""
import os, re, shutil, subprocess, sys, zipfile

TARGET = os.path.abspath(sys.argv[1])
ANDROID_ALL = sys.argv[2]
PROJECT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.lantara.www"
LIBS = os.path.join(TARGET, "libs")
CLASSES = os.path.join(TARGET, "classes")
WORK = os.path.join(TARGET, "aar")
RSRC = os.path.join(TARGET, "generated-sources", "r")


def framework_attrs():
    """Attribute names of the API 29 framework, and name -> id of the android-all jar's android.R.attr."""
    dump = subprocess.run(["aapt", "dump", "resources", FRAMEWORK], capture_output=True, text=True).stdout
    old = set(re.findall(r"android:attr/([A-Za-z0-9_]+)", dump))
    out = subprocess.run(["javap", "-constants", "-cp", ANDROID_ALL, "android.R$attr"],
                         capture_output=True, text=True).stdout
    ids = {m.group(1): int(m.group(2)) for m in re.finditer(r"int (\w+) = (-?\d+);", out)}
    old_res = set(re.findall(r"android:(\w+)/([A-Za-z0-9_]+)", dump))
    return old, ids, old_res


OLD_ATTRS, ANDROID_IDS, OLD_RES = framework_attrs()


def unpack_classes():
    shutil.rmtree(CLASSES, ignore_errors=True)
    os.makedirs(CLASSES)
    libs = []
    for name in sorted(os.listdir(LIBS)):
        path = os.path.join(LIBS, name)
        if name.endswith(".jar"):
            jars = [zipfile.ZipFile(path)]
        else:
            aar = zipfile.ZipFile(path)
            dest = os.path.join(WORK, name[:-4])
            shutil.rmtree(dest, ignore_errors=True)
            aar.extractall(dest)
            jars = [zipfile.ZipFile(os.path.join(dest, n)) for n in aar.namelist()
                    if n == "classes.jar" or (n.startswith("libs/") and n.endswith(".jar"))]
            manifest = open(os.path.join(dest, "AndroidManifest.xml")).read()
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            libs.append((package, dest))
        for jar in jars:
            for entry in jar.namelist():
                if entry.endswith("/") or entry.startswith("META-INF/versions/") or \
                        entry == "module-info.class" or re.match(r"META-INF/.*\.(SF|RSA|DSA|MF)$", entry):
                    continue
                jar.extract(entry, CLASSES)
    return libs


def newer(ref):
    """True for an @android: reference or android: attribute that the API 29 framework lacks."""
    return ref not in OLD_ATTRS


MACROS = {}


def inline_macros(text):
    return re.sub(r"@macro/(\w+)", lambda m: inline_macros(MACROS[m.group(1)].strip()), text)


def rewrite_values(text):
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr [^>]*name="android:[^>]*>',
                  lambda m: re.sub(r'\s+format="[^"]*"', "", m.group(0)), text)
    text = re.sub(r'\s*<attr name="android:(\w+)"\s*/>',
                  lambda m: "" if newer(m.group(1)) else m.group(0), text)
    text = re.sub(r'\s*<item name="android:(\w+)"[^>]*>[^<]*</item>',
                  lambda m: "" if newer(m.group(1)) else m.group(0), text)
    text = re.sub(r'\s*<item[^>]*>\s*@android:(\w+)/(\w+)\s*</item>',
                  lambda m: "" if (m.group(1), m.group(2)) not in OLD_RES and m.group(1) != "id" else m.group(0), text)
    text = re.sub(r'<dimen name="([^"]+)">([0-9.]+%)</dimen>',
                  r'<item name="\1" type="dimen" format="fraction">\2</item>', text)
    return text


def rewrite_xml(text):
    text = text.replace('"@id/', '"@+id/')
    text = re.sub(r'\s+android:(\w+)="[^"]*"', lambda m: "" if newer(m.group(1)) else m.group(0), text)
    text = re.sub(r'\s+\w+:\w+="@android:(\w+)/(\w+)"',
                  lambda m: "" if (m.group(1), m.group(2)) not in OLD_RES else m.group(0), text)
    return text


def prepare_res(libs):
    for package, dest in libs:
        values = os.path.join(dest, "res", "values", "values.xml")
        if os.path.exists(values):
            MACROS.update(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', open(values, encoding="utf-8").read()))
    dirs = []
    for package, dest in libs:
        res = os.path.join(dest, "res")
        if not os.path.isdir(res):
            continue
        for folder in os.listdir(res):
            version = re.search(r"-v(\d+)", folder)
            path = os.path.join(res, folder)
            if version and int(version.group(1)) > 29:
                shutil.rmtree(path)
                continue
            for name in os.listdir(path):
                if not name.endswith(".xml"):
                    continue
                file = os.path.join(path, name)
                text = inline_macros(open(file, encoding="utf-8").read())
                text = rewrite_values(text) if folder.startswith("values") else rewrite_xml(text)
                open(file, "w", encoding="utf-8").write(text)
        dirs.append(res)
    return dirs


NAV_GRAPHS = []


def aapt(libs, res_dirs):
    os.makedirs(RSRC, exist_ok=True)
    symbols = os.path.join(TARGET, "symbols")
    os.makedirs(symbols, exist_ok=True)
    os.makedirs(os.path.join(TARGET, "aapt-java"), exist_ok=True)
    cmd = ["aapt", "package", "-f", "--auto-add-overlay", "--no-version-vectors",
           "-M", os.path.join(PROJECT, "src/main/AndroidManifest.xml"),
           "-I", FRAMEWORK, "-F", os.path.join(TARGET, "resources.ap_"),
           "--output-text-symbols", symbols, "-J", os.path.join(TARGET, "aapt-java"),
           "--extra-packages", ":".join(p for p, _ in libs)]
    app_res = os.path.join(PROJECT, "src/main/res")
    if os.path.isdir(os.path.join(app_res, "navigation")):
        # aapt 1 knows no navigation type: the graphs go in as xml, and R.navigation names them.
        staged = os.path.join(TARGET, "app-res")
        shutil.rmtree(staged, ignore_errors=True)
        shutil.copytree(app_res, staged)
        os.makedirs(os.path.join(staged, "xml"), exist_ok=True)
        for name in os.listdir(os.path.join(staged, "navigation")):
            NAV_GRAPHS.append(name[:-4])
            os.rename(os.path.join(staged, "navigation", name), os.path.join(staged, "xml", name))
        os.rmdir(os.path.join(staged, "navigation"))
        app_res = staged
    if os.path.isdir(app_res):
        cmd += ["-S", app_res]
    for d in res_dirs:
        cmd += ["-S", d]
    assets = os.path.join(PROJECT, "src/main/assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    subprocess.run(cmd, check=True)
    table = {}
    for line in open(os.path.join(symbols, "R.txt")):
        kind, rtype, name, value = line.rstrip("\n").split(" ", 3)
        if rtype != "styleable":
            table[(rtype, name)] = value
    return table


def parse_rtxt(path):
    fields = []
    for line in open(path):
        kind, rtype, name, value = line.rstrip("\n").split(" ", 3)
        fields.append((kind, rtype, name))
    return fields


def write_r(package, fields, table):
    """One R class: every field of the R.txt, styleables rebuilt from their attributes, sorted by id."""
    styleables = {}
    for kind, rtype, name in fields:
        if rtype == "styleable" and kind == "int[]":
            styleables[name] = []
    for kind, rtype, name in fields:
        if rtype == "styleable" and kind == "int":
            parent = max((s for s in styleables if name.startswith(s + "_")), key=len, default=None)
            if parent:
                styleables[parent].append(name[len(parent) + 1:])

    def attr_id(attr):
        if attr.startswith("android_"):
            return ANDROID_IDS.get(attr[8:], 0)
        return int(table.get(("attr", attr), "0"), 16)

    body = {}
    for kind, rtype, name in fields:
        lines = body.setdefault(rtype, [])
        if rtype == "styleable":
            if kind == "int[]":
                ids = sorted(attr_id(a) for a in styleables[name])
                lines.append("public static final int[] %s = { %s };" % (name, ", ".join(hex(i) for i in ids)))
                for attr in styleables[name]:
                    lines.append("public static final int %s_%s = %d;" % (name, attr, ids.index(attr_id(attr))))
            continue
        lines.append("public static final int %s = %s;" % (name, table.get((rtype, name), "0")))
    folder = os.path.join(RSRC, *package.split("."))
    os.makedirs(folder, exist_ok=True)
    with open(os.path.join(folder, "R.java"), "w") as out:
        out.write("package %s;\n\npublic final class R {\n" % package)
        for rtype, lines in body.items():
            out.write("    public static final class %s {\n" % rtype)
            for line in lines:
                out.write("        " + line + "\n")
            out.write("    }\n")
        out.write("}\n")


def main():
    libs = unpack_classes()
    res_dirs = prepare_res(libs)
    table = aapt(libs, res_dirs)
    shutil.rmtree(RSRC, ignore_errors=True)
    done = set()
    for package, dest in libs:
        rtxt = os.path.join(dest, "R.txt")
        if package in done or not os.path.exists(rtxt) or os.path.getsize(rtxt) == 0:
            continue
        done.add(package)
        write_r(package, parse_rtxt(rtxt), table)
    fields = parse_rtxt(os.path.join(TARGET, "symbols", "R.txt"))
    for name in NAV_GRAPHS:
        table[("navigation", name)] = table[("xml", name)]
        fields.append(("int", "navigation", name))
    write_r(APP_PACKAGE, fields, table)
    config = os.path.join(CLASSES, "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as out:
        out.write("android_merged_manifest=%s\n" % os.path.join(PROJECT, "src/main/AndroidManifest.xml"))
        out.write("android_resource_apk=%s\n" % os.path.join(TARGET, "resources.ap_"))
        out.write("android_custom_package=%s\n" % APP_PACKAGE)


main()
