#!/usr/bin/env python3
"""Rewrite android.support class references to AndroidX in a jar, in place.

Usage: python3 tools/jetify.py JAR [JAR...]

A minimal jetifier for pre-AndroidX libraries such as
com.daimajia.swipelayout:library:1.2.0. The pom's antrun unzips that aar into
target/aar/com.daimajia.swipelayout.library/classes.jar. The jar's classes name
android/support/v4/... and android/support/v7/... types, which are not on the
classpath.

The script parses each .class file's constant pool. In every CONSTANT_Utf8
entry it rewrites the class names it knows from MAPPING below, whether they
appear bare, as inner classes or inside descriptors and signatures. For
example:
    Landroid/support/v4/widget/ViewDragHelper$Callback;
        -> Landroidx/customview/widget/ViewDragHelper$Callback;
Constant-pool indices do not change, so nothing else in the class file needs
to be patched.

Idempotent: a jar with no android/support reference left is not touched, and
the script does not even rewrite the file.
Strict: if an android/support class that MAPPING doesn't cover is referenced,
the script reports it, exits 1 and leaves the jar unchanged. That way a new
library version cannot slip through half-jetified.
"""
import os
import re
import struct
import sys
import tempfile
import zipfile

# Exactly the classes that swipelayout 1.2.0 references. Inner classes
# (Outer$Inner) follow their outer class. Each target is checked to exist in the
# AndroidX artifacts that the build serves (customview, core, cursoradapter,
# recyclerview, annotation-jvm).
MAPPING = {
    "android/support/annotation/Nullable": "androidx/annotation/Nullable",
    "android/support/v4/view/GravityCompat": "androidx/core/view/GravityCompat",
    "android/support/v4/view/ViewCompat": "androidx/core/view/ViewCompat",
    "android/support/v4/widget/CursorAdapter": "androidx/cursoradapter/widget/CursorAdapter",
    "android/support/v4/widget/SimpleCursorAdapter": "androidx/cursoradapter/widget/SimpleCursorAdapter",
    "android/support/v4/widget/ViewDragHelper": "androidx/customview/widget/ViewDragHelper",
    "android/support/v7/widget/RecyclerView": "androidx/recyclerview/widget/RecyclerView",
}

# Internal names (slash form). A name ends at a non-identifier char such as ';' '<' ')' '.'.
# '$' is kept, so inner classes are matched whole.
REF = re.compile(rb"android/support/[A-Za-z0-9_/$]+")
# Dotted form, e.g. in string constants used for reflection. It is rewritten only when it names a mapped class.
REF_DOTTED = re.compile(rb"android\.support\.[A-Za-z0-9_.$]+")


def map_name(name):
    """Map an internal class name such as a/b/C or a/b/C$D. Returns None if it is unknown."""
    outer, sep, inner = name.partition("$")
    target = MAPPING.get(outer)
    if target is None:
        return None
    return target + sep + inner


class Unmapped(Exception):
    pass


def rewrite_utf8(data, unknown):
    """data: the raw modified-UTF-8 bytes of one entry. Class names are ASCII, so a bytes regex is safe."""

    def sub(m):
        old = m.group(0).decode("ascii")
        new = map_name(old)
        if new is None:
            unknown.add(old)
            return m.group(0)
        return new.encode("ascii")

    def sub_dotted(m):
        old = m.group(0).decode("ascii")
        new = map_name(old.replace(".", "/"))
        if new is None:
            return m.group(0)  # e.g. a package name in a message; leave it alone
        return new.replace("/", ".").encode("ascii")

    out = REF.sub(sub, data)
    out = REF_DOTTED.sub(sub_dotted, out)
    return out


# Sizes of the fixed-length constant-pool entries, by tag. Long (5) and Double (6) take two slots.
CP_FIXED = {3: 4, 4: 4, 5: 8, 6: 8, 7: 2, 8: 2, 9: 4, 10: 4, 11: 4, 12: 4,
            15: 3, 16: 2, 17: 4, 18: 4, 19: 2, 20: 2}


def rewrite_class(buf, unknown):
    """Return the rewritten class bytes, or the same object if nothing changed."""
    if buf[:4] != b"\xca\xfe\xba\xbe":
        raise ValueError("not a class file")
    count = struct.unpack_from(">H", buf, 8)[0]
    pos = 10
    parts = [buf[:10]]
    changed = False
    i = 1
    while i < count:
        tag = buf[pos]
        if tag == 1:
            ln = struct.unpack_from(">H", buf, pos + 1)[0]
            data = buf[pos + 3:pos + 3 + ln]
            new = rewrite_utf8(data, unknown)
            if new != data:
                if len(new) > 0xFFFF:
                    raise ValueError("utf8 entry too long after rewrite")
                changed = True
            parts.append(b"\x01" + struct.pack(">H", len(new)) + new)
            pos += 3 + ln
            i += 1
        elif tag in CP_FIXED:
            n = CP_FIXED[tag]
            parts.append(buf[pos:pos + 1 + n])
            pos += 1 + n
            i += 2 if tag in (5, 6) else 1
        else:
            raise ValueError("unknown constant pool tag %d at offset %d" % (tag, pos))
    if not changed:
        return buf
    parts.append(buf[pos:])
    return b"".join(parts)


def jetify_jar(path):
    unknown = set()
    with zipfile.ZipFile(path) as zin:
        entries = []
        nchanged = 0
        for info in zin.infolist():
            data = zin.read(info.filename)
            if info.filename.endswith(".class"):
                try:
                    new = rewrite_class(data, unknown)
                except ValueError as e:
                    raise SystemExit("jetify: %s!%s: %s" % (path, info.filename, e))
                if new is not data:
                    nchanged += 1
                    data = new
            entries.append((info, data))
    if unknown:
        sys.stderr.write("jetify: %s references android.support classes with no mapping (jar left unchanged):\n" % path)
        for u in sorted(unknown):
            sys.stderr.write("  %s\n" % u)
        sys.stderr.write("add them to MAPPING in %s\n" % os.path.abspath(__file__))
        return False
    if nchanged == 0:
        print("jetify: %s: no android.support references, unchanged" % path)
        return True
    fd, tmp = tempfile.mkstemp(prefix=".jetify-", suffix=".jar", dir=os.path.dirname(os.path.abspath(path)))
    os.close(fd)
    try:
        with zipfile.ZipFile(tmp, "w") as zout:
            for info, data in entries:
                zi = zipfile.ZipInfo(info.filename, date_time=info.date_time)
                zi.compress_type = info.compress_type
                zi.external_attr = info.external_attr
                zi.comment = info.comment
                zi.extra = info.extra
                zout.writestr(zi, data)
        os.replace(tmp, path)
    except BaseException:
        if os.path.exists(tmp):
            os.unlink(tmp)
        raise
    print("jetify: %s: rewrote %d class file(s)" % (path, nchanged))
    return True


def main(argv):
    if len(argv) < 2:
        sys.stderr.write(__doc__)
        return 2
    ok = True
    for p in argv[1:]:
        if not os.path.isfile(p):
            sys.stderr.write("jetify: %s: no such file\n" % p)
            ok = False
            continue
        ok = jetify_jar(p) and ok
    return 0 if ok else 1


if __name__ == "__main__":
    sys.exit(main(sys.argv))
