#!/usr/bin/env python3
"""The whole-tree report: compiles every file of src/main/java, in the build list or not,
writes the errors per file to target/report/errors.txt (and a line per file to
target/report/files.tsv), and prints the count of files with errors and of errors per part
of the tree (PARTS below).

    python3 tools/report.py            # Kotlin (kotlinc through Maven) and Java (javac)
    python3 tools/report.py --grow     # then add to build-list.txt every file that compiles with the list
    python3 tools/report.py --grow-only  # the same from the last report's target/report/files.tsv

Kotlin errors show at once. A Java file's errors that only say that a class declared in a
Kotlin file is missing are left out (javac sees Kotlin classes only once they compile).
"""
import collections, os, re, subprocess, sys

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, 'src/main/java')
TARGET = os.path.join(ROOT, 'target')
OUT = os.path.join(TARGET, 'report')
LIST = os.path.join(ROOT, 'build-list.txt')
EXCLUDED = os.path.join(ROOT, 'build-excluded.txt')
RSRC = os.path.join(TARGET, 'report-src')  # src/main/java less the files that stay out for good
MVN = ['mvn', '-B']

PARTS = [
    ('start', ['com/obrodex/android/blackmagiccam/', 'com/obrodex/android/ui/', 'com/obrodex/android/utils/',
               'com/obrodex/android/colorutils/', 'com/obrodex/android/metadataeditor/',
               'com/obrodex/android/hardware/', 'com/melsatra/', 'io/']),
    ('camera-core', ['com/obrodex/android/camera/model/', 'com/obrodex/android/camera/domain/',
                     'com/obrodex/android/camera/manager/', 'com/obrodex/android/camera/pipeline/',
                     'com/obrodex/android/camera/camerainfo/', 'com/obrodex/android/camera/module/',
                     'com/obrodex/android/recorder/']),
    ('camera-ui', ['com/obrodex/android/camera/ui/', 'src/main/kotlin/com/obrodex/android/camera/ui/']),
    ('settings', ['com/obrodex/android/settings/']),
    ('cloud', ['com/obrodex/android/cloud/', 'com/obrodex/android/chat/', 'com/obrodex/android/library/',
               'CloudRepository']),
    ('media', ['com/obrodex/android/media/']),
    ('remote', ['com/obrodex/android/remote/', 'com/obrodex/android/rest/', 'com/obrodex/android/discovery/',
                'com/obrodex/android/protobuf/']),
]
GRAPH = {'SwitchingProvider', 'ViewModelFactory2', 'SidebarSlots', 'AppModelFactory', 'LazyValue2', 'Canvas2',
         'AppComponent', 'AppGeneratedInjector', 'AppInjector', 'ComponentOwner', 'ComponentEntry'}


def part_of(rel):
    if rel.startswith('unnamed/'):
        name = rel[len('unnamed/'):].split('.')[0]
        if name in GRAPH:
            return 'start'
        c = name[:2]
        if name[0].islower():
            return 'unnamed-6'
        if name[0] in 'AB' or ('Ca' <= c <= 'Cn'):
            return 'unnamed-1'
        if name[0] == 'C':
            return 'unnamed-2'
        if 'D' <= name[0] <= 'L':
            return 'unnamed-3'
        if 'M' <= name[0] <= 'R':
            return 'unnamed-4'
        if name[0] == 'S':
            return 'unnamed-5'
        return 'unnamed-6'
    if rel.startswith('stubs/'):
        return 'stubs'
    if rel.startswith('com/obrodex/android/camera/') and rel.count('/') == 4:
        return 'camera-core'
    for part, prefixes in PARTS:
        if any(rel.startswith(p) for p in prefixes):
            return part
    return 'other'


def relname(path):
    """src/main/java files by their path there, stubs/ files as stubs/..."""
    for base in (SRC, RSRC):
        if path.startswith(base + '/'):
            return os.path.relpath(path, base)
    return os.path.relpath(path, ROOT)


def patterns(path):
    import fnmatch
    pats = [l.strip() for l in open(path) if l.strip() and not l.startswith('#')] if os.path.exists(path) else []
    exact = {p for p in pats if '*' not in p}
    globs = [p.replace('**/', '*').replace('**', '*') for p in pats if '*' in p]
    return lambda rel: rel in exact or any(fnmatch.fnmatch(rel, g) for g in globs)


def excluded():
    return patterns(EXCLUDED)


def make_report_src():
    """Hard-links the sources that are not excluded into target/report-src."""
    import shutil
    shutil.rmtree(RSRC, ignore_errors=True)
    for rel in sources(('.kt', '.java')):
        os.makedirs(os.path.join(RSRC, os.path.dirname(rel)), exist_ok=True)
        os.link(os.path.join(SRC, rel), os.path.join(RSRC, rel))


def sources(ext):
    """The files of src/main/java ending in ext, less those that build-excluded.txt names."""
    skip = excluded()
    for d, _, fs in os.walk(SRC):
        for f in fs:
            rel = os.path.relpath(os.path.join(d, f), SRC)
            if f.endswith(ext) and not skip(rel):
                yield rel


def run(cmd, log):
    with open(log, 'w') as f:
        return subprocess.run(cmd, cwd=ROOT, stdout=f, stderr=subprocess.STDOUT).returncode


ERR = re.compile(r'^\[ERROR\] (?:file://)?(/\S+?\.(?:kt|java)):? ?[\[(](\d+), ?(\d+)[\])] (.*)$')


def kotlin_errors():
    import shutil
    shutil.rmtree(os.path.join(TARGET, 'report-classes'), ignore_errors=True)  # no class of an earlier report
    run(MVN + ['-Preport-kt', 'compile'], os.path.join(OUT, 'kotlin.log'))
    errs = collections.defaultdict(list)
    for line in open(os.path.join(OUT, 'kotlin.log'), errors='replace'):
        m = ERR.match(line.rstrip('\n'))
        if m and m.group(1).startswith((SRC + '/', RSRC + '/', ROOT + '/stubs/')):
            errs[relname(m.group(1))].append(f'{m.group(2)}:{m.group(3)} {m.group(4)}')
    return errs


def classpath():
    cp = os.path.join(TARGET, 'cp.txt')
    run(MVN + ['dependency:build-classpath', '-Dmdep.includeScope=compile', f'-Dmdep.outputFile={cp}'],
        os.path.join(OUT, 'cp.log'))
    # The Kotlin classes that the report's Kotlin compile made (none when it failed), then the build's.
    return os.pathsep.join([os.path.join(TARGET, 'report-classes'), os.path.join(TARGET, 'classes'), open(cp).read().strip()])


def kotlin_classes():
    """Simple names of the classes, objects and top-level file classes that .kt files declare."""
    names, pkgs = set(), set()
    decl = re.compile(r'^\s*(?:(?:public|internal|private|data|sealed|enum|abstract|open|inner|value|annotation|fun)\s+)*'
                      r'(?:class|object|interface)\s+(\w+)', re.M)
    for rel in sources('.kt'):
        text = open(os.path.join(SRC, rel), errors='replace').read()
        names.update(decl.findall(text))
        m = re.search(r'^package ([\w.]+)', text, re.M)
        if m:
            pkgs.add(m.group(1))
        base = os.path.basename(rel)[:-3].split('.')[0]
        names.add(base + 'Kt')
        names.add(base)
    return names, pkgs


JERR = re.compile(r'^(/\S+?\.java):(\d+): error: (.*)$')


def java_errors(files, cp):
    argfile = os.path.join(OUT, 'javac-files.txt')
    with open(argfile, 'w') as f:
        # a file that a developer removed since the sources were copied is left out
        f.write('\n'.join(os.path.join(RSRC, x) for x in files if os.path.exists(os.path.join(RSRC, x))))
    gen = [os.path.join(TARGET, 'generated-sources', d) for d in ('r', 'protobuf/java')]
    stubs = os.path.join(ROOT, 'stubs')
    if os.path.isdir(stubs):
        gen.append(stubs)
        with open(argfile, 'a') as f:
            for d, _, fs in os.walk(stubs):
                f.writelines('\n' + os.path.join(d, x) for x in fs if x.endswith('.java'))
    cmd = ['javac', '-nowarn', '-proc:none', '-XDshould-stop.ifError=FLOW', '-Xmaxerrs', '1000000', '-J-Xmx8g', '--release', '17',
           '-d', os.path.join(TARGET, 'report-classes'), '-cp', cp,
           '-sourcepath', os.pathsep.join([RSRC] + gen), '@' + argfile]
    log = os.path.join(OUT, 'javac.log')
    run(cmd, log)
    errs = collections.defaultdict(list)
    cur = None
    for line in open(log, errors='replace'):
        m = JERR.match(line.rstrip('\n'))
        if m:
            cur = [f'{m.group(2)} {m.group(3)}']
            path = m.group(1)
            errs[relname(path)].append(cur)
        elif cur is not None and line.startswith(('  symbol:', '  location:')):
            cur.append(line.strip())
    return errs


def java_report(cp):
    kt, kt_pkgs = kotlin_classes()
    files = sorted(sources('.java'))
    raw = java_errors(files, cp)  # -XDshould-stop.ifError=FLOW: javac goes on past syntax errors
    out = collections.defaultdict(list)
    for f, es in raw.items():
        for e in es:
            text = ' '.join(e)
            sym = re.search(r'symbol:\s+(?:class|variable|static) (\w+)', text)
            pkg = re.search(r'package ([\w.]+) does not exist', text)
            if sym and sym.group(1) in kt:
                continue
            if pkg and (pkg.group(1) in kt_pkgs or pkg.group(1).split('.')[0] in kt):  # Kotlin class.member
                continue
            out[f].append(text)
    return out


def main():
    os.makedirs(OUT, exist_ok=True)
    import fcntl
    lock = open(os.path.join(TARGET, 'report.lock'), 'w')
    fcntl.flock(lock, fcntl.LOCK_EX)  # one report (or --grow) at a time: they share target/
    if '--grow-only' in sys.argv:  # from the last report's files.tsv
        rows = [l.rstrip('\n').split('\t') for l in open(os.path.join(OUT, 'files.tsv'))]
        grow([r[0] for r in rows if r[2] == '0'])
        return
    if not os.path.exists(os.path.join(TARGET, 'aar-classes', '.aar-classes')):
        subprocess.run(['mvn', '-B', '-q', 'generate-sources'], cwd=ROOT, check=True)
    make_report_src()
    errs = kotlin_errors()
    cp = classpath()
    errs.update(java_report(cp))
    warn = check_logs()
    all_files = sorted(sources(('.kt', '.java')))
    import time
    with open(os.path.join(OUT, 'errors.txt.new'), 'w') as f:
        f.write(f'# whole-tree report of {time.strftime("%Y-%m-%d %H:%M:%S UTC", time.gmtime())}\n')
        for w in warn:
            f.write(f'# WARNING: {w}\n')
        for rel in sorted(errs):
            f.write(f'== {rel} ({len(errs[rel])})\n')
            for e in errs[rel]:
                f.write(f'  {e}\n')
    with open(os.path.join(OUT, 'files.tsv.new'), 'w') as f:
        for rel in all_files:
            f.write(f'{rel}\t{part_of(rel)}\t{len(errs.get(rel, []))}\n')
    for name in ('errors.txt', 'files.tsv'):
        os.replace(os.path.join(OUT, name + '.new'), os.path.join(OUT, name))
    listed = set(listed_files())
    counts = collections.OrderedDict((p, [0, 0, 0, 0]) for p, _ in PARTS)
    for p in ['unnamed-%d' % i for i in range(1, 7)] + ['stubs', 'other']:
        counts[p] = [0, 0, 0, 0]
    for rel in all_files:
        c = counts[part_of(rel)]
        c[0] += 1
        c[1] += 1 if errs.get(rel) else 0
        c[2] += len(errs.get(rel, []))
        c[3] += 1 if rel in listed else 0
    print(f'{"part":<12} {"files":>6} {"w/errors":>9} {"errors":>8} {"listed":>7}')
    tot = [0, 0, 0, 0]
    for p, c in counts.items():
        if c[0]:
            print(f'{p:<12} {c[0]:>6} {c[1]:>9} {c[2]:>8} {c[3]:>7}')
            tot = [a + b for a, b in zip(tot, c)]
    print(f'{"total":<12} {tot[0]:>6} {tot[1]:>9} {tot[2]:>8} {tot[3]:>7}')
    print(f'errors per file: {os.path.relpath(OUT, ROOT)}/errors.txt')
    for w in warn:
        print('WARNING:', w)
    if '--grow' in sys.argv:
        grow([rel for rel in all_files if not errs.get(rel)])


def check_logs():
    """Says when a compiler did not get to the sources, so that missing errors are not taken for none."""
    warn = []
    kt = open(os.path.join(OUT, 'kotlin.log'), errors='replace').read()
    if '--- kotlin-maven-plugin' not in kt:
        warn.append('the Kotlin compile did not run (see target/report/kotlin.log): Kotlin errors are missing')
    jv = open(os.path.join(OUT, 'javac.log'), errors='replace').read()
    if 'OutOfMemoryError' in jv or (jv.strip() and not re.search(r'^\d+ (?:errors?|warnings?)$', jv, re.M)):
        warn.append('javac did not finish (see target/report/javac.log): Java errors are missing')
    return warn


def listed_files():
    listed = patterns(LIST)
    for rel in sources(('.kt', '.java')):
        if listed(rel):
            yield rel


def grow(clean):
    """Adds the files without errors to the list, then drops those that fail with the rest, until the list compiles."""
    listed = set(listed_files())
    skip = excluded()
    cand = {f for f in set(listed) | set(clean) if not skip(f)}
    while True:
        write_list(cand)
        log = os.path.join(OUT, 'grow.log')
        rc = run(MVN + ['compile'], log)
        if rc == 0:
            break
        bad = set()
        for line in open(log, errors='replace'):
            m = ERR.match(line.rstrip('\n'))  # kotlinc and javac both print [ERROR] path:[line,col] through Maven
            if m:
                p = m.group(1).replace(os.path.join(TARGET, 'build-src') + '/', '')
                bad.add(p)
        bad &= cand
        if not bad:
            print('grow: the build fails for another reason, see', log)
            write_list(listed)
            return
        if bad & listed:
            print('grow: files of the list that fail now, left out:', ' '.join(sorted(bad & listed)))
        cand -= bad
        print(f'grow: {len(bad)} left out, {len(cand)} remain')
    print(f'grow: the list names {len(cand)} files ({len(cand) - len(listed)} new)')


def write_list(files):
    with open(LIST, 'w') as f:
        # an empty includesfile would name every file
        f.write('\n'.join(sorted(files) or ['NONE']) + '\n')


if __name__ == '__main__':
    main()
