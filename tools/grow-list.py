#!/usr/bin/env python3
"""Grows the build list: finds the largest set of source files that compiles, dropping files with
errors until none are left (kotlinc, then javac, repeated), outside Maven.
usage (from the repo root, after `mvn -q generate-sources dependency:build-classpath -Dmdep.outputFile=target/cp.txt`):
    python3 tools/grow-list.py OUTLIST [SEED_LIST]
Candidates: all .kt/.java under src/main/java (or the paths in SEED_LIST, relative to it), plus
stubs/** and target/generated-sources/r (always kept).
Writes the surviving paths (relative to src/main/java) to OUTLIST, and the errors of the last
round of each dropped file to OUTLIST.dropped."""
import os, re, subprocess, sys, collections

ROOT = os.getcwd()
SRC = f"{ROOT}/src/main/java"
out_list = sys.argv[1]
M = os.path.expanduser("~/.m2/repository")
KCP = ":".join([
    f"{M}/org/jetbrains/kotlin/kotlin-compiler-embeddable/2.2.21/kotlin-compiler-embeddable-2.2.21.jar",
    f"{M}/org/jetbrains/kotlin/kotlin-stdlib/2.2.21/kotlin-stdlib-2.2.21.jar",
    f"{M}/org/jetbrains/kotlin/kotlin-script-runtime/2.2.21/kotlin-script-runtime-2.2.21.jar",
    f"{M}/org/jetbrains/kotlin/kotlin-reflect/1.6.10/kotlin-reflect-1.6.10.jar",
    f"{M}/org/jetbrains/kotlin/kotlin-daemon-embeddable/2.2.21/kotlin-daemon-embeddable-2.2.21.jar",
    f"{M}/org/jetbrains/kotlinx/kotlinx-coroutines-core-jvm/1.8.0/kotlinx-coroutines-core-jvm-1.8.0.jar",
    f"{M}/org/jetbrains/annotations/13.0/annotations-13.0.jar",
] + [os.path.join(dp, f) for dp, _, fs in os.walk(f"{M}/org/jetbrains/intellij/deps/trove4j") for f in fs if f.endswith(".jar")][:1])
SER = f"{M}/org/jetbrains/kotlin/kotlin-serialization-compiler-plugin-embeddable/2.2.21/kotlin-serialization-compiler-plugin-embeddable-2.2.21.jar"
import glob
CP = ":".join([open(f"{ROOT}/target/cp.txt").read().strip()] + glob.glob(f"{M}/org/robolectric/android-all/15-robolectric-14663667-2/*-2.jar")
              + glob.glob(f"{ROOT}/target/aar/*/classes.jar") + glob.glob(f"{ROOT}/target/aar/*/libs/*.jar"))

def walk(d):
    return [os.path.join(dp, f) for dp, _, fs in os.walk(d) for f in fs if f.endswith((".kt", ".java"))]

if len(sys.argv) > 2:
    cand = {os.path.join(SRC, l.strip()) for l in open(sys.argv[2]) if l.strip()}
else:
    cand = set(walk(SRC))
fixed = walk(f"{ROOT}/stubs") + walk(f"{ROOT}/target/generated-sources/r")
dropped = {}
OUT = f"{ROOT}/target/grow-list-out"
ERR = re.compile(r"^([^:\s]+\.(?:kt|java)):\d+(?::\d+)?: error: (.*)$", re.M)

def run(cmd):
    r = subprocess.run(cmd, capture_output=True, text=True)
    return r.returncode, r.stdout + r.stderr

rnd = 0
while True:
    rnd += 1
    files = sorted(cand) + fixed
    subprocess.run(["rm", "-rf", OUT]); os.makedirs(OUT)
    open(f"{ROOT}/target/grow-list.args", "w").write("\n".join(files))
    rc, log = run(["java", "-Xmx12g", "-cp", KCP, "org.jetbrains.kotlin.cli.jvm.K2JVMCompiler", "-no-stdlib", "-no-reflect",
                   "-jvm-target", "17", f"-Xplugin={SER}", "-cp", CP, "-d", OUT, "-nowarn", f"@{ROOT}/target/grow-list.args"])
    stage = "kotlin"
    if rc == 0:
        java = [f for f in files if f.endswith(".java")]
        open(f"{ROOT}/target/grow-list.jargs", "w").write("\n".join(java))
        rc, log = run(["javac", "-nowarn", "-Xmaxerrs", "1000000", "-proc:none", "-encoding", "UTF-8", "--release", "17",
                       "-cp", f"{OUT}:{CP}", "-d", OUT, f"@{ROOT}/target/grow-list.jargs"])
        stage = "java"
        if rc == 0:
            break
    bad = collections.defaultdict(list)
    for f, msg in ERR.findall(log):
        bad[os.path.realpath(f)].append(msg)
    bad_c = {f for f in bad if f in cand}
    badfixed = [f for f in bad if f not in cand]
    if badfixed:
        print("errors in always-kept files:", *badfixed[:20], sep="\n  ")
    if not bad_c:
        print(log[-3000:]); sys.exit("no droppable file found; stopping")
    for f in bad_c:
        dropped[f] = bad[f][:5]
    cand -= bad_c
    print(f"round {rnd} ({stage}): dropped {len(bad_c)}, {len(cand)} left", flush=True)

with open(out_list, "w") as o:
    for f in sorted(cand):
        o.write(os.path.relpath(f, SRC) + "\n")
with open(out_list + ".dropped", "w") as o:
    for f, msgs in sorted(dropped.items()):
        o.write(os.path.relpath(f, SRC) + "\n" + "".join(f"    {m}\n" for m in msgs))
print(f"{len(cand)} files compile; {len(dropped)} dropped")
