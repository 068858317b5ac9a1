#!/usr/bin/env python3
"""Builds the app's resources with Debian's aapt (v1), as Maven's generate-sources step.

Usage: resources.py PROJECT_DIR BUILD_DIR

- unpacks every AAR that Maven copied to BUILD_DIR/aars, puts its classes.jar into
  BUILD_DIR/classes (javac and kotlinc read their output folder) or, for test-only AARs,
  into BUILD_DIR/test-classes;
- copies each AAR's res with the rewrites aapt v1 needs (ids as items, no lStar, no formats on
  android: attrs in a styleable, @+id in layouts, fractions and macros inlined, no -v30+ folders);
- runs aapt on src/main/res plus every library's res: R classes into
  BUILD_DIR/generated-sources/r, the resource package into BUILD_DIR/app.ap_;
- writes com/android/tools/test_config.properties for Robolectric's binary resource mode.
"""
import os
import re
import shutil
import subprocess
import sys
import zipfile

FRAMEWORK = "/usr/share/android-framework-res/framework-res.apk"
TEST_ONLY = ("monitor-", "espresso-")

project, build = (os.path.abspath(p) for p in sys.argv[1:3])
aar_dir = os.path.join(build, "aars")
work = os.path.join(build, "aar")
r_dir = os.path.join(build, "generated-sources", "r")
classes = os.path.join(build, "classes")
test_classes = os.path.join(build, "test-classes")


def rewrite_values(text):
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)">\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'\s+android:lStar="[^"]*"', "", text)
    text = text.replace('<attr name="android:lStar"/>', '<attr name="android_lStar" format="float"/>')
    text = re.sub(r'<dimen name="([^"]+)">(-?[\d.]+%)</dimen>',
                  r'<item type="dimen" format="fraction" name="\1">\2</item>', text)

    def styleable(match):
        seen = set()

        def attr(element):
            name = re.search(r'name="([^"]+)"', element.group(0)).group(1)
            if not name.startswith("android:"):
                return element.group(0)
            if name in seen:
                return ""
            seen.add(name)
            return re.sub(r'\s+format="[^"]*"', "", element.group(0))

        return re.sub(r"<attr\b[^>]*/>", attr, match.group(0))

    return re.sub(r"<declare-styleable.*?</declare-styleable>", styleable, text, flags=re.S)


def copy_res(src, dst):
    macros = {}
    for root, _, files in os.walk(src):
        for name in files:
            if name.endswith(".xml"):
                text = open(os.path.join(root, name), encoding="utf-8").read()
                for m in re.finditer(r'<macro name="([^"]+)">([^<]*)</macro>', text):
                    macros[m.group(1)] = m.group(2)
    for folder in sorted(os.listdir(src)):
        qualifier = re.search(r"-v(\d+)", folder)
        if qualifier and int(qualifier.group(1)) >= 30:
            continue
        os.makedirs(os.path.join(dst, folder), exist_ok=True)
        for name in os.listdir(os.path.join(src, folder)):
            source = os.path.join(src, folder, name)
            target = os.path.join(dst, folder, name)
            if not name.endswith(".xml"):
                shutil.copyfile(source, target)
                continue
            text = open(source, encoding="utf-8").read()
            text = re.sub(r'<macro name="[^"]+">[^<]*</macro>', "", text)
            for key, value in macros.items():
                text = text.replace("@macro/" + key, value)
            if folder.startswith("values"):
                text = rewrite_values(text)
            else:
                text = re.sub(r'\s+android:lStar="[^"]*"', "", text)
                if folder.startswith("layout"):
                    text = re.sub(r'"@id/', '"@+id/', text)
            open(target, "w", encoding="utf-8").write(text)


def main():
    shutil.rmtree(work, ignore_errors=True)
    os.makedirs(r_dir, exist_ok=True)
    os.makedirs(classes, exist_ok=True)
    os.makedirs(test_classes, exist_ok=True)
    packages = []
    res_dirs = []
    for aar in sorted(os.listdir(aar_dir)):
        if not aar.endswith(".aar"):
            continue
        name = aar[:-4]
        out = os.path.join(work, name)
        with zipfile.ZipFile(os.path.join(aar_dir, aar)) as z:
            z.extractall(out)
        jar = os.path.join(out, "classes.jar")
        if os.path.exists(jar):
            dest = test_classes if name.startswith(TEST_ONLY) else classes
            with zipfile.ZipFile(jar) as z:
                for entry in z.namelist():
                    if not entry.startswith("META-INF/") or entry.endswith(".kotlin_module"):
                        z.extract(entry, dest)
        manifest = open(os.path.join(out, "AndroidManifest.xml"), encoding="utf-8").read()
        package = re.search(r'package="([^"]+)"', manifest).group(1)
        res = os.path.join(out, "res")
        if os.path.isdir(res) and os.listdir(res):
            fixed = os.path.join(out, "res-fixed")
            copy_res(res, fixed)
            res_dirs.append(fixed)
        if package not in packages:
            packages.append(package)

    cmd = ["aapt", "package", "-f", "-m", "--auto-add-overlay",
           "-M", os.path.join(project, "src", "main", "AndroidManifest.xml"),
           "-I", FRAMEWORK, "-J", r_dir, "-F", os.path.join(build, "app.ap_"),
           "-S", os.path.join(project, "src", "main", "res")]
    for res in res_dirs:
        cmd += ["-S", res]
    assets = os.path.join(project, "src", "main", "assets")
    if os.path.isdir(assets):
        cmd += ["-A", assets]
    cmd += ["--extra-packages", ":".join(packages)]
    subprocess.run(cmd, check=True)

    config = os.path.join(test_classes, "com", "android", "tools")
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, "test_config.properties"), "w") as f:
        f.write("android_resource_apk=%s\n" % os.path.join(build, "app.ap_"))
        f.write("android_merged_manifest=%s\n" % os.path.join(project, "src", "main", "AndroidManifest.xml"))
        f.write("android_merged_assets=%s\n" % assets)
        f.write("android_custom_package=com.drateria.englishtoodiadictionary\n")


main()
