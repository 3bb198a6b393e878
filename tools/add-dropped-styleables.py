#!/usr/bin/env python3
"""Gives the libraries' R classes back the styleable indexes of framework attributes that Debian's framework-res.apk
doesn't know (prepare-library-res.py drops those attributes, e.g. android:lStar of API 31), since the libraries' code
names them (R.styleable.ColorStateListItem_android_lStar). Each such index gets the value of the library's own attribute
of the same name where its styleable has one (ColorStateListItem_lStar), so the value is read from there.

usage: add-dropped-styleables.py R_DIR AAR_DIR
"""
import os, re, sys
import xml.etree.ElementTree as ET

r_dir, aar_dir = sys.argv[1:3]
for lib in sorted(os.listdir(aar_dir)):
    r_txt, manifest = os.path.join(aar_dir, lib, "R.txt"), os.path.join(aar_dir, lib, "AndroidManifest.xml")
    if not (os.path.isfile(r_txt) and os.path.isfile(manifest)):
        continue
    package = ET.parse(manifest).getroot().get("package")
    r_java = os.path.join(r_dir, *package.split("."), "R.java")
    if not os.path.isfile(r_java):
        continue
    source = open(r_java).read()
    have = dict(re.findall(r"public static final int (\w+)\s*=\s*(\d+);", source))
    added = []
    for name in re.findall(r"^int styleable (\w+_android_\w+) \d+$", open(r_txt).read(), re.M):
        own = name.replace("_android_", "_", 1)
        if name not in have and own in have:
            added.append("        public static final int %s = %s;\n" % (name, have[own]))
    if added:
        start = source.index("public static final class styleable {") + len("public static final class styleable {\n")
        open(r_java, "w").write(source[:start] + "".join(added) + source[start:])
