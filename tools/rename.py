#!/usr/bin/env python3
"""Tree-wide renaming of invented/obfuscated class names to real ones.

usage: python3 tools/rename.py RULES_FILE [--dry]      (runs under a lock; safe to run concurrently)
The rules the tree has had applied are in tools/rename/*.rules (lines marked "# not applied" are
mappings worked out and not yet applied). A rule whose OLD equals NEW must not be used.

RULES_FILE lines ('#' comments, blank lines ignored), fields separated by whitespace:
  class  OLD_FQ  NEW_FQ            e.g.  class t6.h_2 kotlin.jvm.internal.Intrinsics
  member OLD_FQ  oldName newName   e.g.  member t6.h_2 a areEqual
                                   (rewrites static-style uses  Simple.oldName / OLD_FQ.oldName ;
                                    give member rules for a class together with its class rule)
For every .java/.kt file under src/ that imports OLD_FQ (or writes OLD_FQ out in code):
  - member rules:  OldSimple.old  ->  OldSimple.new   (only qualified uses; word-bounded)
  - the import line becomes NEW_FQ's (kept once; Kotlin 'as' aliases kept)
  - Kotlin files: if the simple names differ, the import becomes `import NEW_FQ as OldSimple` and
    the uses stay (fewest changed lines)
  - Java files: if the simple names differ, OldSimple -> NewSimple as a whole word (not after '.'), in that file
    only; if the file already imports another class with NewSimple's name, the fully qualified
    NEW_FQ is written instead
  - fully qualified OLD_FQ written in code -> NEW_FQ
Files in OLD_FQ's own package that use OldSimple without import are handled too.
  Only code is rewritten: comments and string literals stay as they are.
"""
import fcntl, os, re, sys, collections

ROOT = os.path.join(os.path.dirname(os.path.abspath(__file__)), "..", "src")
ROOT = os.path.normpath(ROOT)
rules_path = sys.argv[1]
dry = "--dry" in sys.argv
classes, members = {}, collections.defaultdict(list)
for ln in open(rules_path):
    ln = ln.split("#", 1)[0].split()
    if not ln:
        continue
    if ln[0] == "class" and len(ln) == 3:
        classes[ln[1]] = ln[2]
    elif ln[0] == "member" and len(ln) == 4:
        members[ln[1]].append((ln[2], ln[3]))
    else:
        sys.exit(f"bad rule: {' '.join(ln)}")
for old in members:
    if old not in classes:
        sys.exit(f"member rule without class rule: {old}")


def segments(src):
    """Split src into (is_code, text) pieces: comments and string/char literals are not code."""
    out, i, n, start = [], 0, len(src), 0
    while i < n:
        c = src[i]
        if src.startswith("//", i):
            j = src.find("\n", i); j = n if j < 0 else j
        elif src.startswith("/*", i):
            j = src.find("*/", i + 2); j = n if j < 0 else j + 2
        elif src.startswith('"""', i):
            j = src.find('"""', i + 3); j = n if j < 0 else j + 3
        elif c == '"' or c == "'":
            j = i + 1
            while j < n and src[j] != c and src[j] != "\n":
                j += 2 if src[j] == "\\" else 1
            j = min(j + 1, n)
        else:
            i += 1
            continue
        if i > start:
            out.append((True, src[start:i]))
        out.append((False, src[i:j]))
        i = start = j
    if start < n:
        out.append((True, src[start:]))
    return out

def sub_code(pattern, repl, src):
    return "".join(re.sub(pattern, repl, t) if code else t for code, t in segments(src))

os.makedirs(os.path.join(ROOT, "..", "target"), exist_ok=True)
lock = open(os.path.join(ROOT, "..", "target", "rename.lock"), "a+")
fcntl.flock(lock, fcntl.LOCK_EX)

IMPORT = re.compile(r"^import\s+(static\s+)?([\w.]+)(\s+as\s+\w+)?[ \t]*;?[ \t]*$", re.M)
changed = 0
per_rule = collections.Counter()
U_ACTIVITIES = set(open(os.path.join(os.path.dirname(os.path.abspath(__file__)), "rename", "skip.txt")).read().split())  # U-copy files outside its folders
EXCLUDE = tuple(f"{ROOT}/main/java/app/{d}/" for d in ("ui4", "ui5", "settings2", "startup2"))
for dp, _, fns in os.walk(ROOT):
    if (dp + "/").startswith(EXCLUDE):
        continue
    for fn in fns:
        if os.path.join(dp, fn)[len(ROOT) + 10:] in U_ACTIVITIES:
            continue
        if not fn.endswith((".java", ".kt")):
            continue
        p = os.path.join(dp, fn)
        src = open(p, encoding="utf-8").read()
        orig = src
        kt = fn.endswith(".kt")
        semi = "" if kt else ";"
        m = re.search(r"^\s*package\s+([\w.]+)", src, re.M)
        pkg = m.group(1) if m else ""
        for old, new in classes.items():
            old_pkg, old_simple = old.rsplit(".", 1) if "." in old else ("", old)
            new_simple = new.rsplit(".", 1)[-1]
            imp_re = re.compile(r"^import\s+" + re.escape(old) + r"(\s+as\s+\w+)?[ \t]*;?[ \t]*$", re.M)
            imported = imp_re.search(src)
            fq_used = re.search(r"(?<![\w.])" + re.escape(old) + r"\b", IMPORT.sub("", src))
            same_pkg = pkg == old_pkg and re.search(r"(?<![\w.])" + re.escape(old_simple) + r"\b", src)
            if not (imported or fq_used or same_pkg):
                continue
            per_rule[old] += 1
            alias = imported.group(1) if imported else None
            if kt and imported and not alias and new_simple != old_simple:
                alias = " as " + old_simple   # Kotlin: keep the uses, alias the real class
            # member renames (qualified uses only)
            for a, b in members.get(old, []):
                src = sub_code(r"(?<![\w.])(" + re.escape(old) + r"|" + re.escape(old_simple) + r")\." + re.escape(a) + r"\b",
                             lambda mm, b=b: mm.group(1) + "." + b, src)
            # fully qualified uses in code (not in import lines)
            body_parts = re.split(r"(^import\s+.*$)", src, flags=re.M)
            for i in range(0, len(body_parts), 2):
                body_parts[i] = sub_code(r"(?<![\w.])" + re.escape(old) + r"\b", new, body_parts[i])
            src = "".join(body_parts)
            if imported or same_pkg:
                # another import with the same simple name as NEW?
                clash = any(g2 != new and g2.rsplit(".", 1)[-1] == new_simple and not a2
                            for _, g2, a2 in IMPORT.findall(src)) and new_simple != old_simple
                if imported:
                    if alias:
                        repl = f"import {new}{alias}{semi}"
                    elif clash:
                        repl = ""
                    else:
                        repl = f"import {new}{semi}"
                    # drop the old import; add the new one once
                    already = re.search(r"^import\s+" + re.escape(new) + r"[ \t]*;?[ \t]*$", src, re.M)
                    src = imp_re.sub(lambda _m: "" if (already and not alias) else repl, src, count=1)
                    src = imp_re.sub("", src)
                elif not clash and not re.search(r"^import\s+" + re.escape(new) + r"[ \t]*;?[ \t]*$", src, re.M):
                    src = re.sub(r"^(\s*package\s+[\w.]+\s*;?\s*\n)", lambda mm: mm.group(1) + f"\nimport {new}{semi}\n", src, count=1, flags=re.M)
                if not alias and new_simple != old_simple:
                    target = new if clash else new_simple
                    parts = re.split(r"(^import\s+.*$)", src, flags=re.M)
                    for i in range(0, len(parts), 2):
                        parts[i] = sub_code(r"(?<![\w.$])" + re.escape(old_simple) + r"\b", target, parts[i])
                    src = "".join(parts)
        if src != orig:
            changed += 1
            if not dry:
                open(p, "w", encoding="utf-8").write(src)
for k, v in sorted(per_rule.items()):
    print(f"{v:5d} files  {k} -> {classes[k]}")
print(f"{'would change' if dry else 'changed'} {changed} files")
