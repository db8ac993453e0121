#!/usr/bin/env python3
"""Build step run by Maven (generate-sources), from the project root.

1. Lays out target/src: the sources of src/main/java less the files named in left-out.txt.
2. Puts the classes of each AAR that Maven copied to target/aars/{main,test} (classes.jar, libs/*.jar)
   into target/classes and target/test-classes: Maven puts no AAR on a class path.
3. Runs Debian's aapt over src/main/res, src/main/assets and the res/ of the AARs: com.elmerio.R and each library's R
   (target/generated-sources/r), and target/resources.ap_ with com/android/tools/test_config.properties
   for Robolectric's binary resource mode.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
TARGET = os.path.join(ROOT, "target")
SRC = os.path.join(ROOT, "src", "main", "java")
RES = os.path.join(ROOT, "src", "main", "res")
MANIFEST = os.path.join(ROOT, "src", "main", "AndroidManifest.xml")
ASSETS = os.path.join(ROOT, "src", "main", "assets")
FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
APP_PACKAGE = "com.elmerio"


def left_out():
    path = os.path.join(ROOT, "left-out.txt")
    names = set()
    if os.path.exists(path):
        for line in open(path, encoding="utf-8"):
            line = line.split("\t", 1)[0].strip()
            if line and not line.startswith("#"):
                names.add(line)
    return names


def lay_out_sources():
    out = os.path.join(TARGET, "src")
    skip = left_out()
    wanted = set()
    for folder, _, files in os.walk(SRC):
        for name in files:
            if not name.endswith((".kt", ".java")):
                continue
            path = os.path.join(folder, name)
            rel = os.path.relpath(path, ROOT)
            if rel in skip:
                continue
            dest = os.path.join(out, os.path.relpath(path, SRC))
            wanted.add(dest)
            if os.path.exists(dest) and os.path.getmtime(dest) >= os.path.getmtime(path):
                continue
            os.makedirs(os.path.dirname(dest), exist_ok=True)
            shutil.copy2(path, dest)
    for folder, _, files in os.walk(out):
        for name in files:
            path = os.path.join(folder, name)
            if path not in wanted:
                os.remove(path)


def unpack_classes(aar_dir, classes_dir):
    """Unzips classes.jar and libs/*.jar of every AAR in aar_dir into classes_dir, once each."""
    if not os.path.isdir(aar_dir):
        return
    stamps = os.path.join(TARGET, "aar-stamps")
    os.makedirs(stamps, exist_ok=True)
    os.makedirs(classes_dir, exist_ok=True)
    for name in sorted(os.listdir(aar_dir)):
        stamp = os.path.join(stamps, os.path.basename(classes_dir) + "-" + name)
        if os.path.exists(stamp):
            continue
        with zipfile.ZipFile(os.path.join(aar_dir, name)) as aar:
            for entry in aar.namelist():
                if entry == "classes.jar" or (entry.startswith("libs/") and entry.endswith(".jar")):
                    with aar.open(entry) as inner, zipfile.ZipFile(inner) as jar:
                        for item in jar.namelist():
                            if item.endswith(".class") or (
                                item.startswith("META-INF/") and item.endswith(".kotlin_module")
                            ):
                                jar.extract(item, classes_dir)
        open(stamp, "w").close()


# Rewrites that Debian's aapt 1 needs to read the libraries' resources (see ../shared/ANDROID-BUILD.md).
V30_OR_HIGHER = re.compile(r"-v(\d+)$")


def rewrite_values(text):
    macros = dict(re.findall(r'<macro name="([^"]+)">([^<]*)</macro>', text))
    text = re.sub(r'\s*<macro name="[^"]+">[^<]*</macro>', "", text)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">[^<]*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr format="[^"]*" name="(android:[^"]+)"', r'<attr name="\1"', text)
    text = re.sub(r'<attr name="(android:[^"]+)" format="[^"]*"', r'<attr name="\1"', text)
    text = re.sub(r'<dimen name="([^"]+)">([^<]*%)</dimen>', r'<item name="\1" type="dimen">\2</item>', text)
    text = re.sub(r'\s*<attr name="android:lStar"\s*/>', "", text)
    text = re.sub(r'\s*<item name="android:lStar">[^<]*</item>', "", text)
    return text, macros


def rewrite_other(text):
    text = text.replace('"@id/', '"@+id/')
    text = re.sub(r'\s+android:lStar="[^"]*"', "", text)
    return text


def library_res(aar_dir):
    """Extracts and rewrites the res/ of each AAR; returns [(res_dir, package)]."""
    out = []
    base = os.path.join(TARGET, "aar-res")
    for name in sorted(os.listdir(aar_dir)) if os.path.isdir(aar_dir) else []:
        dest = os.path.join(base, name[: -len(".aar")])
        with zipfile.ZipFile(os.path.join(aar_dir, name)) as aar:
            entries = aar.namelist()
            manifest = aar.read("AndroidManifest.xml").decode("utf-8")
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            if not any(e.startswith("res/") and not e.endswith("/") for e in entries):
                continue
            out.append((os.path.join(dest, "res"), package))
            if os.path.isdir(dest):
                continue
            macros = {}
            files = {}
            for entry in entries:
                if not entry.startswith("res/") or entry.endswith("/"):
                    continue
                folder = entry.split("/")[1]
                version = V30_OR_HIGHER.search(folder)
                if version and int(version.group(1)) >= 30:
                    continue
                data = aar.read(entry)
                if entry.endswith(".xml"):
                    text = data.decode("utf-8")
                    if folder.startswith("values"):
                        text, found = rewrite_values(text)
                        macros.update(found)
                    else:
                        text = rewrite_other(text)
                    files[entry] = text
                else:
                    files[entry] = data
            for entry, data in files.items():
                if isinstance(data, str):
                    for macro, value in macros.items():
                        data = data.replace("@macro/" + macro, value)
                    data = data.encode("utf-8")
                path = os.path.join(dest, entry)
                os.makedirs(os.path.dirname(path), exist_ok=True)
                with open(path, "wb") as f:
                    f.write(data)
    return out


def library_assets(aar_dir):
    """Extracts the assets/ of each AAR (merged into the app's assets, as the Android build does); returns their dirs."""
    out = []
    for name in sorted(os.listdir(aar_dir)) if os.path.isdir(aar_dir) else []:
        dest = os.path.join(TARGET, "aar-assets", name[: -len(".aar")])
        with zipfile.ZipFile(os.path.join(aar_dir, name)) as aar:
            entries = [e for e in aar.namelist() if e.startswith("assets/") and not e.endswith("/")]
            if entries and not os.path.isdir(dest):
                for entry in entries:
                    aar.extract(entry, dest)
        if entries:
            out.append(os.path.join(dest, "assets"))
    return out


ATTR_WITH_FORMAT = re.compile(
    r'<attr (?:format="([^"]*)" name="([^":]+)"|name="([^":]+)" format="([^"]*)")\s*/>')


def unify_attr_formats(libraries):
    """aapt 1 rejects an attribute that two libraries define with different formats (pinview's
    cursorColor "reference|color" against material's "color"): the first library (in the sorted
    order) keeps its format, the later ones lose theirs and so take the first one's."""
    first = {}
    for res, _ in libraries:
        folder = os.path.join(res, "values")
        if not os.path.isdir(folder):
            continue
        for name in sorted(os.listdir(folder)):
            path = os.path.join(folder, name)
            text = open(path, encoding="utf-8").read()

            def keep_or_strip(match):
                fmt = match.group(1) if match.group(1) is not None else match.group(4)
                attr = match.group(2) or match.group(3)
                if first.setdefault(attr, (fmt, path))[1] == path or first[attr][0] == fmt:
                    return match.group(0)
                return '<attr name="%s"/>' % attr

            new = ATTR_WITH_FORMAT.sub(keep_or_strip, text)
            if new != text:
                open(path, "w", encoding="utf-8").write(new)


def add_lstar(gen_dir):
    """androidx.core reads R.styleable.ColorStateListItem_android_lStar, an attribute framework-res 29
    lacks: give it the index of the compat attribute ColorStateListItem_lStar in each R."""
    for folder, _, files in os.walk(gen_dir):
        for name in files:
            if name != "R.java":
                continue
            path = os.path.join(folder, name)
            text = open(path, encoding="utf-8").read()
            found = re.search(r"public static final int ColorStateListItem_lStar = (\d+);", text)
            if found and "ColorStateListItem_android_lStar" not in text:
                text = text.replace(
                    found.group(0),
                    found.group(0) + "\n        public static final int ColorStateListItem_android_lStar = "
                    + found.group(1) + ";",
                )
                open(path, "w", encoding="utf-8").write(text)


def app_res():
    """Debian's aapt 1 knows no res/navigation folder: the graphs go to xml/ in a copy of the app's
    res (target/app-res), and values/navigation.xml names each one under type navigation
    (R.navigation.NAME points at @xml/navigation_NAME; NavInflater reads it as any XML resource)."""
    nav = os.path.join(RES, "navigation")
    if not os.path.isdir(nav):
        return RES
    staged = os.path.join(TARGET, "app-res")
    shutil.rmtree(staged, ignore_errors=True)
    shutil.copytree(RES, staged, ignore=lambda d, names: ["navigation"] if d == RES else [])
    os.makedirs(os.path.join(staged, "xml"), exist_ok=True)
    os.makedirs(os.path.join(staged, "values"), exist_ok=True)
    items = []
    for name in sorted(os.listdir(nav)):
        if name.endswith(".xml"):
            graph = name[:-4]
            shutil.copy(os.path.join(nav, name), os.path.join(staged, "xml", "navigation_" + name))
            items.append('    <item type="navigation" name="%s">@xml/navigation_%s</item>\n' % (graph, graph))
    with open(os.path.join(staged, "values", "navigation.xml"), "w", encoding="utf-8") as f:
        f.write('<?xml version="1.0" encoding="utf-8"?>\n<resources>\n' + "".join(items) + "</resources>\n")
    return staged


def resources():
    if not os.path.exists(MANIFEST):
        return
    libraries = library_res(os.path.join(TARGET, "aars", "main"))
    unify_attr_formats(libraries)
    gen = os.path.join(TARGET, "generated-sources", "r")
    shutil.rmtree(gen, ignore_errors=True)
    os.makedirs(gen)
    apk = os.path.join(TARGET, "resources.ap_")
    packages = sorted({p for _, p in libraries if p != APP_PACKAGE})
    command = ["aapt", "package", "-f", "-m", "--auto-add-overlay", "-J", gen, "-M", MANIFEST,
               "-I", FRAMEWORK, "-F", apk, "--no-version-vectors"]
    if packages:
        command += ["--extra-packages", ":".join(packages)]
    if os.path.isdir(RES):
        command += ["-S", app_res()]
    if os.path.isdir(ASSETS):
        command += ["-A", ASSETS]
    for res, _ in libraries:
        command += ["-S", res]
    for assets in library_assets(os.path.join(TARGET, "aars", "main")):
        command += ["-A", assets]
    result = subprocess.run(command, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stdout + result.stderr)
        sys.exit("aapt failed")
    add_lstar(gen)
    config = os.path.join(TARGET, "test-classes", "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\nandroid_merged_manifest=%s\nandroid_custom_package=%s\n"
                % (apk, MANIFEST, APP_PACKAGE))


def main():
    lay_out_sources()
    unpack_classes(os.path.join(TARGET, "aars", "main"), os.path.join(TARGET, "classes"))
    unpack_classes(os.path.join(TARGET, "aars", "test"), os.path.join(TARGET, "test-classes"))
    resources()


if __name__ == "__main__":
    main()
