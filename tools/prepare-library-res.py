#!/usr/bin/env python3
"""Prepares the libraries' res/ folders (unpacked from their AARs) for Debian's aapt, which is older than they are.

usage: prepare-library-res.py AAR_DIR OUT_DIR FRAMEWORK_APK
For each AAR_DIR/<lib>/res it writes OUT_DIR/<lib>/res with the few constructs that aapt 1 can't read taken out
(<macro>, the <id> shorthand, fractions written as <dimen>, forward @id references, folders and attributes of framework versions newer than
FRAMEWORK_APK, duplicate attrs in a styleable), and writes OUT_DIR/args.txt (one "-S dir" a line) and OUT_DIR/packages.txt (the libraries' packages,
for aapt's --extra-packages, so that each library's R class is made with the app's ids).
"""
import os, re, shutil, subprocess, sys
import xml.etree.ElementTree as ET

ANDROID = "http://schemas.android.com/apk/res/android"
aar_dir, out_dir, framework = sys.argv[1:4]

dump = subprocess.run(["aapt", "dump", "resources", framework], capture_output=True, text=True).stdout
FRAMEWORK_LEVEL = 29  # Debian's framework-res.apk
known = set(re.findall(r"spec resource 0x[0-9a-f]+ android:attr/(\w+)", dump))


def unknown_android(name):
    return name.startswith("android:") and name[8:] not in known


def clean_values(root):
    for child in list(root):
        if child.tag == "macro":
            root.remove(child)
        elif child.tag == "id":
            child.tag = "item"
            child.set("type", "id")
        elif child.tag == "dimen" and (child.text or "").strip().endswith("%"):
            child.tag = "item"
            child.set("type", "dimen")
            child.set("format", "fraction")
        elif child.tag == "style":
            for item in list(child):
                if unknown_android(item.get("name", "")) or unknown_android((item.text or "").strip().lstrip("?").replace("android:attr/", "android:")):
                    child.remove(item)
        elif child.tag == "declare-styleable":
            seen = set()
            for attr in list(child):
                name = attr.get("name", "")
                if name in seen or unknown_android(name):
                    child.remove(attr)
                elif name.startswith("android:"):
                    attr.attrib.pop("format", None)
                seen.add(name)
        elif child.tag == "public" and unknown_android(child.get("name", "")):
            root.remove(child)


def clean_element(element):
    """Drops android: attributes that the framework of FRAMEWORK_APK doesn't know (a newer platform's), puts each
    macro's value in place of its reference, and declares ids where they are used (aapt 1 takes no forward @id)."""
    for node in element.iter():
        text = (node.text or "").strip()
        while text.startswith("@macro/"):
            text = node.text = macros[text[7:]]
        for key in list(node.attrib):
            value = node.attrib[key]
            while value.startswith("@macro/"):
                value = macros[value[7:]]
            if value.startswith("@id/"):
                value = "@+id/" + value[4:]
            node.attrib[key] = value
            if key.startswith("{%s}" % ANDROID) and key.split("}")[1] not in known:
                del node.attrib[key]
            elif (node.attrib[key].startswith("?android:attr/")
                  and node.attrib[key].split("/")[1] not in known):
                del node.attrib[key]


ET.register_namespace("android", ANDROID)
ET.register_namespace("app", "http://schemas.android.com/apk/res-auto")
ET.register_namespace("tools", "http://schemas.android.com/tools")
ET.register_namespace("aapt", "http://schemas.android.com/aapt")

macros = {}
for lib in os.listdir(aar_dir):
    values = os.path.join(aar_dir, lib, "res", "values", "values.xml")
    if os.path.isfile(values):
        for macro in ET.parse(values).getroot().iter("macro"):
            macros[macro.get("name")] = (macro.text or "").strip()

os.makedirs(out_dir, exist_ok=True)
args, packages = [], []
for lib in sorted(os.listdir(aar_dir)):
    res = os.path.join(aar_dir, lib, "res")
    manifest = os.path.join(aar_dir, lib, "AndroidManifest.xml")
    if os.path.isfile(manifest):
        package = ET.parse(manifest).getroot().get("package")
        if package and os.path.isfile(os.path.join(aar_dir, lib, "R.txt")):
            packages.append(package)
    if not os.path.isdir(res) or not os.listdir(res):
        continue
    target = os.path.join(out_dir, lib, "res")
    shutil.rmtree(target, ignore_errors=True)
    for folder in os.listdir(res):
        version = re.search(r"-v(\d+)", folder)
        if version and int(version.group(1)) > FRAMEWORK_LEVEL:
            continue  # a newer platform's variant: the base one serves
        os.makedirs(os.path.join(target, folder), exist_ok=True)
        for name in os.listdir(os.path.join(res, folder)):
            source, dest = os.path.join(res, folder, name), os.path.join(target, folder, name)
            if not name.endswith(".xml"):
                shutil.copyfile(source, dest)
                continue
            tree = ET.parse(source)
            root = tree.getroot()
            if folder.startswith("values"):
                clean_values(root)
            clean_element(root)
            tree.write(dest, encoding="utf-8", xml_declaration=True)
    args.append("-S " + target)

with open(os.path.join(out_dir, "args.txt"), "w") as f:
    f.write(" ".join(args) + "\n")
with open(os.path.join(out_dir, "packages.txt"), "w") as f:
    f.write(":".join(sorted(set(packages))) + "\n")
