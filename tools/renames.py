#!/usr/bin/env python3
"""Point renamed library classes at the real library, in one pass.

Usage:  python3 tools/renames.py [--dry-run] [--phase A|B|AB] [--table ../shared/renames.tsv] [--out DIR]

The whole pass, on a tree without local changes to src/main/java:  python3 tools/renames.py
(phase A then B; lists of changed files and of uses left alone go to --out, default /tmp/renames).

Phase A (no compiler needed), for every .java/.kt file under src/main/java:
  * classes (table rows kind=class, plus EXTRA_CLASSES below) are rewritten in
    imports, fully qualified names and simple-name uses (files that import
    them, or that sit in the same package, e.g. `unnamed`);
  * `Holder.member` uses where the receiver is the class itself are rewritten
    with the table's member rows (static form: the receiver's type is the
    class), checked against javap of the real class: name must be a Java
    identifier, arity must match an overload, field use -> getter gets `()`,
    instance members of Kotlin objects / companions go through `INSTANCE` /
    `Outer.Companion`;
  * a use the table and javap do not both support is left under its old name
    (the old import stays) and written to the notes file.
Phase B: member rewrites on instances (composer.d0(k) -> composer.startRestartGroup(k)),
  keyed by the receiver's type as declared in the same file (one type per name, else left) or
  cast (`((ComposerImpl) c).P()`), for the real types phase A wrote; see class PhaseB.
  The members of all in-code aliases of one real type (and of FAMILIES) are pooled; a use is
  rewritten only when javap of the receiver's type has the target with that arity.  Forms:
  field read `c.inserting` -> `c.getInserting()`; statement `s.block = f;` -> `s.updateScope(f);`;
  `p(false)`/`end(false)` -> `endReplaceGroup()`, `p(true)`/`end(true)` -> `endNode()`;
  `S(flags, changed)` -> `shouldExecute(changed, flags)` (real order: boolean, int).
  Left alone (noted): table and use disagree (compoundKeyHash used as a long, `S` read as a
  field, endGroup(true)), names that are no Java identifier (mangled), receivers declared with
  several types.

Nested classes: table names are binary (`A$B`); in source they are written `A.B`
with `A` imported, or fully qualified when `A` would clash with another simple
name in the file.  Kotlin files: kotlin.jvm.functions.FunctionN -> kotlin.FunctionN,
`Unit.INSTANCE` -> `Unit`; file facades (`...Kt`) are not usable from Kotlin, so
static-form holder calls in .kt files are left and noted.
"""
import argparse, glob, json, os, re, subprocess, sys, zipfile
from collections import defaultdict, Counter

ROOT = os.path.dirname(os.path.dirname(os.path.abspath(__file__)))
SRC = os.path.join(ROOT, 'src', 'main', 'java')
DEFAULT_TABLE = os.path.join(ROOT, '..', 'shared', 'renames.tsv')
OUT_DIR = '/tmp/renames'
CACHE = '/tmp/renames/javap_index.json'
JAR_DIR = '/tmp/renames/jars'

# Mappings added beyond the table (same kind of evidence: use + javap).
EXTRA_CLASSES = {
}
EXTRA_MEMBERS = {
    # (in_code_class, member): (real, kind, evidence) as in the table
    ('unnamed.RecomposeScopeImpl', 'd'): (
        'androidx.compose.runtime.RecomposeScopeImpl.updateScope', 'method',
        "statement 'scope.d = restartLambda;' on the scope from endRestartGroup(), as the table's "
        "block/updateBlock rows; javap: androidx.compose.runtime.RecomposeScopeImpl.updateScope"),
}

KEPT = 'declared in the tree: its type uses stay'
JAVA_ID = re.compile(r'^[A-Za-z_$][A-Za-z0-9_$]*$')
KT_DEFAULT_PKGS = {'kotlin', 'kotlin.annotation', 'kotlin.collections', 'kotlin.comparisons',
                   'kotlin.io', 'kotlin.ranges', 'kotlin.sequences', 'kotlin.text', 'kotlin.jvm', 'java.lang'}


# ---------------------------------------------------------------- table
def load_table(path):
    classes, members = {}, {}
    rows = []
    with open(path) as f:
        head = f.readline()
        for line in f:
            p = line.rstrip('\n').split('\t')
            if len(p) < 3:
                continue
            rows.append(p)
    cls_names = {p[0] for p in rows if p[2] == 'class'}
    for p in rows:
        in_code, real, kind = p[0], p[1], p[2]
        if kind == 'class':
            classes[in_code] = real
    cls_names |= set(EXTRA_CLASSES)
    classes.update(EXTRA_CLASSES)
    for p in rows:
        in_code, real, kind = p[0], p[1], p[2]
        if kind == 'class':
            continue
        owner, _, mem = in_code.rpartition('.')
        if owner not in cls_names:
            continue
        members[(owner, mem)] = (real, kind, p[4] if len(p) > 4 else '')
    for k, v in EXTRA_MEMBERS.items():
        members[k] = v
    return classes, members


# ---------------------------------------------------------------- javap index
def split_real_member(real, index):
    """'androidx.compose.ui.Alignment.Companion.getTopStart' -> ('androidx.compose.ui.Alignment$Companion', 'getTopStart')"""
    owner, _, m = real.rpartition('.')
    parts = owner.split('.')
    # longest prefix that is a package, then $-join the rest
    for i in range(len(parts), 0, -1):
        cand = '.'.join(parts[:i])
        rest = parts[i:]
        b = cand + ('$' + '$'.join(rest) if rest else '')
        if b in index:
            return b, m
    # fall back: first capitalised segment starts the class
    for i, s in enumerate(parts):
        if s[:1].isupper():
            return '.'.join(parts[:i + 1]) + ''.join('$' + x for x in parts[i + 1:]), m
    return owner, m


def candidate_binaries(real):
    owner = real
    parts = owner.split('.')
    out = []
    for i, s in enumerate(parts):
        if s[:1].isupper():
            out.append('.'.join(parts[:i + 1]) + ''.join('$' + x for x in parts[i + 1:]))
            break
    return out


def split_top(s, angle=True):
    out, depth, cur = [], 0, ''
    op, cl = ('<([{', '>)]}') if angle else ('([{', ')]}')
    for ch in s:
        if ch in op:
            depth += 1
        elif ch in cl:
            depth -= 1
        if ch == ',' and depth == 0:
            out.append(cur.strip()); cur = ''
        else:
            cur += ch
    if cur.strip():
        out.append(cur.strip())
    return out


def parse_javap(text):
    idx = {}
    cur = None
    for line in text.splitlines():
        m = re.match(r'^(?:public |protected |private |abstract |final |static |sealed |non-sealed )*(?:class|interface|enum|@interface) ([\w.$]+)', line)
        if m:
            cur = m.group(1)
            sup = re.search(r' extends ([\w.$]+)', line)
            idx[cur] = {'methods': {}, 'fields': {}, 'super': sup.group(1) if sup else None}
            continue
        if cur is None or not line.startswith('  '):
            continue
        l = line.strip().rstrip(';')
        l = re.sub(r'\s+throws\s+.*$', '', l)
        if '(' in l:
            head, _, args = l.partition('(')
            args = args.rsplit(')', 1)[0]
            name = head.split()[-1]
            if name == cur or name.endswith('.' + cur.split('.')[-1]):
                name = '<init>'
            types = split_top(args) if args.strip() else []
            n = len(types)
            static = ' static ' in ' ' + head + ' '
            idx[cur]['methods'].setdefault(name, []).append([n, static, types])
        else:
            toks = l.split()
            if not toks:
                continue
            name = toks[-1]
            static = 'static' in toks
            idx[cur]['fields'][name] = static
    return idx


def build_index(class_names):
    if os.path.exists(CACHE):
        idx = json.load(open(CACHE))
        if all(c in idx or c in idx.get('__missing__', []) for c in class_names):
            return idx
    jars = sorted(glob.glob(os.path.join(JAR_DIR, '*.jar')))
    if not jars:
        os.makedirs(JAR_DIR, exist_ok=True)
        for f in glob.glob(os.path.expanduser('~/.m2/repository/**/*.aar'), recursive=True) + \
                glob.glob(os.path.expanduser('~/.m2/repository/**/*.jar'), recursive=True):
            if not re.search(r'/(androidx|org/jetbrains/kotlinx?|com/google/dagger|com/google/guava)/', f) or 'sources' in f:
                continue
            dst = os.path.join(JAR_DIR, os.path.basename(f).rsplit('.', 1)[0] + '.jar')
            if f.endswith('.aar'):
                try:
                    with zipfile.ZipFile(f) as z, open(dst, 'wb') as o:
                        o.write(z.read('classes.jar'))
                except Exception:
                    pass
            else:
                subprocess.run(['cp', f, dst])
        jars = sorted(glob.glob(os.path.join(JAR_DIR, '*.jar')))
    cp = ':'.join(jars)
    idx = {}
    names = sorted(set(class_names))
    asked = set()
    while names:
        asked |= set(names)
        for i in range(0, len(names), 40):
            chunk = names[i:i + 40]
            r = subprocess.run(['javap', '-public', '-cp', cp] + chunk, capture_output=True, text=True)
            idx.update(parse_javap(r.stdout))
        # multifile facades (kotlin.text.StringsKt ...) inherit their static members
        names = sorted({v['super'] for v in idx.values() if v.get('super') and v['super'] not in asked
                        and not v['super'].startswith('java.')})
    for c in list(idx):
        chain, sup = [], idx[c].get('super')
        while sup in idx and sup not in chain:
            chain.append(sup)
            for k, v in idx[sup]['methods'].items():
                idx[c]['methods'].setdefault(k, [])
                for o in v:
                    if o not in idx[c]['methods'][k]:
                        idx[c]['methods'][k].append(o)
            for k, v in idx[sup]['fields'].items():
                idx[c]['fields'].setdefault(k, v)
            sup = idx[sup].get('super')
    idx['__missing__'] = [c for c in asked if c not in idx]
    os.makedirs(os.path.dirname(CACHE), exist_ok=True)
    json.dump(idx, open(CACHE, 'w'))
    return idx


# ---------------------------------------------------------------- source masking
def mask(text, kotlin):
    """Replace comments and string/char literal contents by spaces (same length)."""
    out = list(text)
    i, n = 0, len(text)
    while i < n:
        c = text[i]
        if c == '/' and i + 1 < n and text[i + 1] == '/':
            j = text.find('\n', i)
            j = n if j < 0 else j
            for k in range(i, j):
                out[k] = ' '
            i = j
        elif c == '/' and i + 1 < n and text[i + 1] == '*':
            j = text.find('*/', i + 2)
            j = n if j < 0 else j + 2
            for k in range(i, j):
                if out[k] != '\n':
                    out[k] = ' '
            i = j
        elif text.startswith('"""', i):
            j = text.find('"""', i + 3)
            j = n if j < 0 else j + 3
            for k in range(i + 3, j - 3):
                if out[k] != '\n':
                    out[k] = ' '
            i = j
        elif c == '"' or c == "'":
            j = i + 1
            while j < n and text[j] != c and text[j] != '\n':
                j += 2 if text[j] == '\\' else 1
            for k in range(i + 1, min(j, n)):
                out[k] = ' '
            i = j + 1
        else:
            i += 1
    return ''.join(out)


def count_args(masked, open_pos):
    """open_pos is index of '('. returns (n_args, close_pos) or (None, None)."""
    depth, i, n, commas, nonblank = 0, open_pos, len(masked), 0, False
    while i < n:
        ch = masked[i]
        if ch in '([{':
            depth += 1
        elif ch in ')]}':
            depth -= 1
            if depth == 0:
                return (commas + 1 if nonblank else 0), i
        elif ch == ',' and depth == 1:
            commas += 1
        elif depth >= 1 and not ch.isspace():
            nonblank = True
        i += 1
    return None, None


# ---------------------------------------------------------------- helpers
def outer_of(binary):
    return binary.split('$')[0]


def src_name(binary):
    return binary.replace('$', '.')


def pkg_of(binary):
    return outer_of(binary).rpartition('.')[0]


def simple_of(binary):
    return outer_of(binary).rpartition('.')[2]


def kt_real(binary, kotlin):
    if kotlin:
        m = re.match(r'^kotlin\.jvm\.functions\.(Function\d+)$', binary)
        if m:
            return 'kotlin.' + m.group(1)
    return binary


def is_facade(binary):
    return bool(re.search(r'Kt(\$|$)', outer_of(binary)))


# ---------------------------------------------------------------- per file
IMPORT_RE = re.compile(r'^[ \t]*import[ \t]+(static[ \t]+)?([\w.]+?)(\.\*)?(?:[ \t]+as[ \t]+(\w+))?[ \t]*;?[ \t]*$', re.M)
PKG_RE = re.compile(r'^[ \t]*package[ \t]+([\w.]+)', re.M)
DECL_RE = re.compile(r'\b(?:class|interface|enum|record|object|typealias)\s+(\w+)')


class Ctx:
    pass


class Pass:
    def __init__(self, classes, members, index, dry):
        self.classes, self.members, self.index, self.dry = classes, members, index, dry
        self.by_pkg = defaultdict(dict)  # pkg -> simple -> in_code
        for c in classes:
            p, _, s = c.rpartition('.')
            self.by_pkg[p][s] = c
        self.stats = Counter()
        self.left = Counter()          # (file-kind, in_code, member, reason) -> count
        self.changed = []
        self.pkg_files = {}

    def declared(self, in_code):
        """A file of the build list declares the class: the app half of an R8-merged holder, or a class of
        the app's own that the table took for the library's, stays under its name (the table and the use
        disagree)."""
        if not hasattr(self, 'built'):
            with open(os.path.join(ROOT, 'build-list.txt')) as f:
                self.built = {l.strip().rsplit('.', 1)[0].replace('/', '.') for l in f if l.strip()}
        return in_code in self.built

    def pkg_has_class(self, pkg, simple):
        d = os.path.join(SRC, *pkg.split('.')) if pkg else SRC
        if d not in self.pkg_files:
            try:
                self.pkg_files[d] = {f.rsplit('.', 1)[0] for f in os.listdir(d)}
            except OSError:
                self.pkg_files[d] = set()
        return simple in self.pkg_files[d]

    # -- member helpers
    def has_member(self, binary, name):
        c = self.index.get(binary)
        if not c:
            return False
        return name in c['methods'] or name in c['fields']

    COMPOSER_T = re.compile(r'^androidx\.compose\.runtime\.Composer(Impl)?$')

    def composer_fits(self, types, args):
        """Where the real overload takes a Composer, the use must pass a composer there
        (and not elsewhere); guards against same-arity overloads in another order."""
        if args is None:
            return True
        looks = [bool(re.fullmatch(r'\(?\s*(\([\w.]*Composer\w*\)\s*)?[\w$.]*[cC]omposer[\w$]*\s*\)?', a.strip())) for a in args]
        for i, t in enumerate(types):
            is_c = bool(self.COMPOSER_T.match(t))
            if i < len(looks) and is_c != looks[i] and (is_c or looks[i]):
                return False
        return True

    def resolve_member(self, in_code, mem, is_call, nargs, kotlin, args=None):
        """returns (owner_binary, expr_suffix_builder) or (None, reason)"""
        row = self.members.get((in_code, mem))
        if row is None:
            return None, None
        real, kind, ev = row
        if real.endswith('.<init>'):
            return None, 'constructor target'
        # field-shaped targets that are classes' static fields: Modifier.Companion, Unit.INSTANCE
        owner, m = split_real_member(real, self.index)
        info = self.index.get(owner)
        if info is None:
            return None, 'owner not in javap index (%s)' % owner
        if not JAVA_ID.match(m):
            return None, 'real name not a Java identifier (%s)' % m
        if 'reorder' in ev or 'args reordered' in ev:
            return None, 'arguments in another order'
        if m in info['fields']:
            if is_call:
                return None, 'call on a field target'
            static = info['fields'][m]
            return (owner, m, 'field', static), None
        if m in info['methods']:
            ovl = info['methods'][m]
            extra = ''
            if is_call:
                ok = [s for (n, s, *_) in ovl if n == nargs and self.composer_fits(_[0] if _ else [], args)]
                if not ok and m.endswith('$default') and nargs is not None:
                    # the table's evidence gives the call with its mask; the real $default
                    # method takes one more (unused) marker argument, always null
                    ok = [s for (n, s, *_) in ovl if n == nargs + 1 and self.composer_fits(_[0] if _ else [], args)]
                    extra = 'marker'
                if not ok:
                    return None, 'arity %s vs %s' % (nargs, sorted({o[0] for o in ovl}))
                static = ok[0]
            else:
                ok = [o[1] for o in ovl if o[0] == 0]
                if not ok:
                    return None, 'field use of a method with params'
                static = ok[0]
            return (owner, m, ('call+marker' if extra else 'call') if is_call else 'getter', static), None
        return None, 'member %s not in %s' % (m, owner)

    def singleton_prefix(self, owner):
        """expression reaching an instance of owner statically: Outer.Companion or Owner.INSTANCE"""
        if '$' in owner:
            outer, _, inner = owner.rpartition('$')
            oi = self.index.get(outer)
            if oi and inner in oi['fields'] and oi['fields'][inner]:
                return owner, ''  # Outer.Companion, written as the type name which Java resolves to the field
        info = self.index.get(owner)
        if info and 'INSTANCE' in info['fields']:
            return owner, '.INSTANCE'
        return None, None

    def process(self, path, force=frozenset()):
        gstats, gleft = self.stats, self.left
        self.stats, self.left = Counter(), Counter()
        try:
            r = self._process(path, force)
        finally:
            lstats, lleft = self.stats, self.left
            self.stats, self.left = gstats, gleft
        if isinstance(r, set):          # clash found: redo with fully qualified names for those
            return self.process(path, force | r)
        self.stats.update(lstats)
        self.left.update(lleft)

    def _process(self, path, force):
        kotlin = path.endswith('.kt')
        text = open(path, encoding='utf-8').read()
        masked = mask(text, kotlin)
        pm = PKG_RE.search(masked)
        pkg = pm.group(1) if pm else ''
        # skip the unnamed copies of library classes themselves
        base = os.path.basename(path).rsplit('.', 1)[0]
        if (pkg + '.' + base) in self.classes:
            self.stats['skipped library copy files'] += 1
            return
        imports = []
        for m in IMPORT_RE.finditer(masked):
            imports.append(dict(start=m.start(), end=m.end(), static=bool(m.group(1)), fqn=m.group(2),
                                star=bool(m.group(3)), alias=m.group(4)))
        import_end = max([im['end'] for im in imports], default=(pm.end() if pm else 0))
        imported_simple = {}
        for im in imports:
            if not im['static'] and not im['star']:
                imported_simple.setdefault(im['alias'] or im['fqn'].rpartition('.')[2], []).append(im['fqn'])
        declared = set(DECL_RE.findall(masked))

        # visible mapped classes: simple -> in_code
        visible = {}
        for im in imports:
            if im['static'] or im['star'] or im['alias']:
                continue
            if im['fqn'] in self.classes:
                visible[im['fqn'].rpartition('.')[2]] = im['fqn']
        for s, c in self.by_pkg.get(pkg, {}).items():
            if s not in imported_simple and s not in declared and s not in visible:
                visible[s] = c
        # R8 short lower-case names: skip when the file declares a variable of that name
        for s in list(visible):
            if s[:1].islower():
                if re.search(r'[\w>\]]\s+%s\s*[=;,):]' % re.escape(s), masked) or re.search(r'\b(?:val|var)\s+%s\b' % re.escape(s), masked):
                    self.left[('name', visible[s], '', 'simple name is also a variable in the file')] += 1
                    del visible[s]

        edits = []   # (start, end, new)
        need_imports = set()
        leftover = set()    # in_code classes still referenced by their old simple name
        used_real = set()
        self._fqn_cache = {}

        def display(binary):
            binary = kt_real(binary, kotlin)
            outer = outer_of(binary)
            osim = simple_of(binary)
            opkg = pkg_of(binary)
            key = binary
            if key in self._fqn_cache:
                return self._fqn_cache[key]
            clash = False
            for f in imported_simple.get(osim, []):
                if f == outer:
                    continue
                if f in self.classes and outer_of(kt_real(self.classes[f], kotlin)) == outer:
                    continue
                clash = True
            if osim in declared:
                clash = True
            if opkg != pkg and self.pkg_has_class(pkg, osim):
                samepkg = (pkg + '.' + osim)
                if not (samepkg in self.classes and outer_of(kt_real(self.classes[samepkg], kotlin)) == outer):
                    clash = True
            # another mapped class visible under osim mapping elsewhere
            if osim in visible and outer_of(kt_real(self.classes[visible[osim]], kotlin)) != outer:
                clash = True
            if clash or outer in force:
                r = src_name(binary)
            else:
                r = osim + src_name(binary)[len(outer):]
                if opkg != pkg and not (kotlin and opkg in KT_DEFAULT_PKGS) and opkg != 'java.lang':
                    need_imports.add(outer)
            self._fqn_cache[key] = r
            return r

        def handle(start, end, in_code, via_fqn):
            """occurrence of a class reference spanning masked[start:end]"""
            real = self.classes[in_code]
            mm = re.compile(r'\s*\.\s*([A-Za-z_$][\w$]*)').match(masked, end)
            simple_lower = in_code.rpartition('.')[2][:1].islower()
            if mm and mm.group(1) not in ('class', 'this'):
                mem = mm.group(1)
                after = mm.end()
                pc = re.compile(r'\s*\(').match(masked, after)
                is_call = bool(pc)
                nargs = None
                args = None
                if is_call:
                    nargs, close = count_args(masked, pc.end() - 1)
                    if close is not None:
                        args = split_top(masked[pc.end():close], False) if nargs else []
                    if kotlin:
                        # trailing lambda
                        pass
                if (in_code, mem) in self.members:
                    if kotlin and is_facade(real) and not re.match(r'^(INSTANCE)$', mem):
                        self.left[('kt', in_code, mem, 'Kotlin file: file facade not callable from Kotlin')] += 1
                        leftover.add(in_code); return
                    res, why = self.resolve_member(in_code, mem, is_call, nargs, kotlin, args)
                    if res is None:
                        self.left[('kt' if kotlin else 'java', in_code, mem, why)] += 1
                        leftover.add(in_code); return
                    owner, m, shape, static = res
                    if shape == 'field':
                        if kotlin and m == 'INSTANCE':
                            edits.append((start, after, display(owner)))
                        elif static:
                            edits.append((start, after, display(owner) + '.' + m))
                        else:
                            self.left[('kt' if kotlin else 'java', in_code, mem, 'instance field target')] += 1
                            leftover.add(in_code); return
                    else:
                        if kotlin:
                            self.left[('kt', in_code, mem, 'Kotlin file: static-form member call left')] += 1
                            leftover.add(in_code); return
                        if static:
                            prefix = display(owner)
                        else:
                            sb, suf = self.singleton_prefix(owner)
                            if sb is None:
                                self.left[('java', in_code, mem, 'instance method %s.%s used in static form' % (owner, m))] += 1
                                leftover.add(in_code); return
                            prefix = display(sb) + suf
                        new = prefix + '.' + m + ('' if is_call else '()')
                        edits.append((start, after, new))
                        if shape == 'call+marker':
                            _, close = count_args(masked, pc.end() - 1)
                            edits.append((close, close, ', null'))
                    self.stats['member rewrites (static form)'] += 1
                    return
                if self.declared(in_code):
                    self.left[('kt' if kotlin else 'java', in_code, mem, KEPT)] += 1
                    leftover.add(in_code); return
                # not in table: rename the class if the real class has that member
                rb = kt_real(real, kotlin)
                ok = self.has_member(real, mem) or (real + '$' + mem) in self.index
                if not ok and mem[:1].isupper():
                    ok = False
                if ok and not (kotlin and is_facade(real)):
                    edits.append((start, end, display(real)))
                    self.stats['class refs (member kept)'] += 1
                    return
                self.left[('kt' if kotlin else 'java', in_code, mem, 'not in table and not a member of ' + real)] += 1
                leftover.add(in_code)
                return
            # plain type use
            if simple_lower and not via_fqn:
                # lower-case R8 names as bare tokens are left (likely not the class)
                leftover.add(in_code)
                return
            if kotlin and is_facade(real):
                self.left[('kt', in_code, '', 'Kotlin file: file facade as a type')] += 1
                leftover.add(in_code); return
            if self.declared(in_code):
                self.left[('kt' if kotlin else 'java', in_code, '', KEPT)] += 1
                leftover.add(in_code); return
            edits.append((start, end, display(real)))
            self.stats['class refs (type use)'] += 1

        import_spans = [(im['start'], im['end']) for im in imports]

        def in_import(pos):
            for a, b in import_spans:
                if a <= pos < b:
                    return True
            return False

        # fully qualified uses
        for in_code in self.classes:
            if in_code not in masked:
                continue
            for m in re.finditer(r'(?<![\w.$])%s(?![\w$])' % re.escape(in_code), masked):
                if in_import(m.start()):
                    continue
                handle(m.start(), m.end(), in_code, True)
        # simple-name uses
        if visible:
            pat = re.compile(r'(?<![\w.$])(%s)(?![\w$])' % '|'.join(sorted(map(re.escape, visible), key=len, reverse=True)))
            for m in pat.finditer(masked):
                if in_import(m.start()):
                    continue
                # skip declarations of members/params named like the class (e.g. `int h`) -- handled above
                # skip named arguments / labels in Kotlin (`Unit =` in param position is rare)
                handle(m.start(), m.end(), visible[m.group(1)], False)

        # static imports
        for im in imports:
            if im['static'] and not im['star']:
                owner, _, mem = im['fqn'].rpartition('.')
                if owner in self.classes:
                    self.left[('java', owner, mem, 'static import left')] += 1

        # drop overlapping edits (fqn matched inside a longer fqn etc.)
        edits.sort()
        clean = []
        last = -1
        for e in edits:
            if e[0] >= last:
                clean.append(e); last = e[1]
        edits = clean

        # an old import kept for a left-over use must not meet a new import of the same simple name
        left_simple = {c.rpartition('.')[2] for c in leftover}
        conflicts = {o for o in need_imports if o.rpartition('.')[2] in left_simple} - set(force)
        if conflicts:
            return conflicts

        # import rewriting
        imp_edits = []
        existing = {im['fqn'] for im in imports if not im['static']}
        added = set()
        for im in imports:
            if im['static'] or im['star'] or im['alias'] or im['fqn'] not in self.classes:
                continue
            c = im['fqn']
            if c in leftover or self.declared(c):
                continue
            real_outer = outer_of(kt_real(self.classes[c], kotlin))
            line = text[im['start']:im['end']]
            if real_outer in need_imports and real_outer not in existing and real_outer not in added:
                newline = re.sub(re.escape(c), real_outer, line, count=1)
                added.add(real_outer)
                imp_edits.append((im['start'], im['end'], newline))
            else:
                # remove the line (and its newline)
                e = im['end'] + (1 if im['end'] < len(text) and text[im['end']] == '\n' else 0)
                imp_edits.append((im['start'], e, ''))
            self.stats['imports rewritten'] += 1
        missing = sorted(i for i in need_imports if i not in existing and i not in added)
        if missing:
            semi = '' if kotlin else ';'
            block = ''.join('\nimport %s%s' % (i, semi) for i in missing)
            if imports:
                pos = import_end
                imp_edits.append((pos, pos, block))
            else:
                pos = pm.end() if pm else 0
                # after the package line (including optional ';')
                while pos < len(text) and text[pos] in ' \t;':
                    pos += 1
                imp_edits.append((pos, pos, '\n' + block))
            self.stats['imports added'] += len(missing)

        all_edits = sorted(edits + imp_edits, key=lambda e: (e[0], e[1]))
        if not all_edits:
            return
        out, prev = [], 0
        for a, b, s in all_edits:
            if a < prev:
                continue
            out.append(text[prev:a]); out.append(s); prev = b
        out.append(text[prev:])
        new = ''.join(out)
        if new != text:
            self.stats['replacements'] += len(edits)
            self.changed.append(os.path.relpath(path, ROOT))
            if not self.dry:
                with open(path, 'w', encoding='utf-8') as f:
                    f.write(new)


# ---------------------------------------------------------------- phase B
# Receiver types whose in-code aliases share one set of minified member names
# (the code calls composer.d0(k) on a Composer as on a ComposerImpl).
FAMILIES = [
    {'androidx.compose.runtime.Composer', 'androidx.compose.runtime.ComposerImpl'},
    {'androidx.compose.runtime.ScopeUpdateScope', 'androidx.compose.runtime.RecomposeScopeImpl'},
]
# receiver type -> library supertypes whose (default) members it inherits (javap -public lists no interfaces' members)
SUPERS = {
    'androidx.compose.runtime.ComposerImpl': ['androidx.compose.runtime.Composer'],
    'androidx.compose.runtime.RecomposeScopeImpl': ['androidx.compose.runtime.ScopeUpdateScope'],
}
JAVA_KW = {'return', 'new', 'else', 'case', 'throw', 'instanceof', 'import', 'package', 'class', 'extends',
           'implements', 'final', 'static', 'public', 'private', 'protected', 'this', 'super', 'yield', 'assert'}
BOOLISH = re.compile(r'==|!=|\|\||&&|^\s*!|\btrue\b|\bfalse\b|<|>')


class PhaseB:
    """Instance members: `recv.d0(k)` -> `recv.startRestartGroup(k)` where recv is declared in the
    same file with a mapped real type (after phase A), or is a cast `((ComposerImpl) x)`."""

    def __init__(self, classes, members, index, dry):
        self.index, self.dry = index, dry
        self.classes = classes
        by_real = defaultdict(lambda: defaultdict(set))   # real class -> in-code member -> {(real, ev)}
        for (c, mem), (real, kind, ev) in members.items():
            by_real[classes[c]][mem].add((real, ev))
        self.bmap = {}
        for r in list(by_real):
            fam = next((f for f in FAMILIES if r in f), {r})
            merged = defaultdict(set)
            for r2 in fam:
                for mem, s in by_real.get(r2, {}).items():
                    merged[mem] |= s
            for r2 in fam:
                self.bmap[r2] = merged
        self.stats, self.left, self.changed = Counter(), Counter(), []

    def owner_has(self, recv_type, m):
        for t in [recv_type] + SUPERS.get(recv_type, []):
            info = self.index.get(t)
            if not info:
                continue
            if m in info['methods']:
                return ('m', info['methods'][m])
            if m in info['fields']:
                return ('f', info['fields'][m])
        return None

    def rewrite_member(self, R, mem, is_call, args, kotlin, assign):
        """-> (new_suffix_text_after_dot, whole_call) or (None, reason).
        args: list of arg texts (call) / [rhs] (assign) / None."""
        rows = self.bmap[R].get(mem)
        names = {split_real_member(r, self.index)[1] for r, _ in rows}
        if len(names) != 1:
            return None, 'table maps %s to several members: %s' % (mem, ', '.join(sorted(r for r, _ in rows)))
        real, ev = sorted(rows)[0][0], ' '.join(e for _, e in rows)
        owner, m = split_real_member(real, self.index)
        if is_facade(owner):
            return None, 'extension/top-level function target (%s.%s); not an instance member' % (owner, m)
        if not JAVA_ID.match(m):
            return None, 'real name not a Java identifier (%s)' % m
        if 'reorder' in ev or 'args reordered' in ev:
            return None, 'arguments in another order'
        own = self.owner_has(R, m)
        if own is None:
            return None, '%s has no member %s' % (R, m)
        if own[0] == 'f':
            return None, 'field target'
        ovl = own[1]
        if all(o[1] for o in ovl):
            return None, 'static target used on an instance'
        if assign:
            if kotlin:
                return None, 'Kotlin assignment left'
            if not any(o[0] == 1 for o in ovl):
                return None, 'assignment to a member whose target takes %s args' % sorted({o[0] for o in ovl})
            return (m, args), None
        if not is_call:
            if not any(o[0] == 0 for o in ovl):
                return None, 'field use of a method with params'
            args = []
        # arguments whose form differs from the real API
        if m == 'endReplaceGroup' and len(args) == 1:
            a = args[0].strip()
            if a == 'false':
                args = []
            elif a == 'true' and 'endNode' in ev and self.owner_has(R, 'endNode'):
                m, args = 'endNode', []
            elif a == 'true':
                return None, '%s(true): the table names no endNode for it' % mem
            else:
                return None, 'end(isNode) with a non-literal argument'
        elif m == 'shouldExecute' and len(args) == 2:
            b0, b1 = bool(BOOLISH.search(args[0])), bool(BOOLISH.search(args[1]))
            if not b0 and b1:
                args = [args[1], args[0]]      # in code (int flags, boolean changed); real (boolean, int)
            elif not (b0 and not b1):
                return None, 'shouldExecute: cannot tell the boolean argument'
        ok = [o for o in ovl if o[0] == len(args) and not o[1]]
        if not ok:
            return None, 'arity %d vs %s' % (len(args), sorted({o[0] for o in ovl}))
        return (m, args), None

    def types_in_file(self, masked, pkg, kotlin, imports):
        """simple/qualified type spelling -> real binary, for mapped receiver types visible in the file"""
        imported = {}
        for im in imports:
            if not im['static'] and not im['star']:
                imported.setdefault(im['alias'] or im['fqn'].rpartition('.')[2], set()).add(im['fqn'])
        spell = {}
        for R in self.bmap:
            outer, opkg, osim = outer_of(R), pkg_of(R), simple_of(R)
            rest = src_name(R)[len(outer):]
            spell[src_name(R)] = R
            fq = imported.get(osim)
            if fq == {outer} or (not fq and opkg == pkg):
                spell[osim + rest] = R
        return spell

    def process(self, path):
        # a rewritten call can hold another one in its arguments: repeat until nothing changes
        base = Counter(self.left)
        for _ in range(5):
            self.left = Counter(base)       # count what the last round leaves
            if not self._process(path):
                break

    def _process(self, path):
        kotlin = path.endswith('.kt')
        text = open(path, encoding='utf-8').read()
        masked = mask(text, kotlin)
        pm = PKG_RE.search(masked)
        pkg = pm.group(1) if pm else ''
        base = os.path.basename(path).rsplit('.', 1)[0]
        if (pkg + '.' + base) in self.classes:
            return
        imports = [dict(static=bool(m.group(1)), fqn=m.group(2), star=bool(m.group(3)), alias=m.group(4))
                   for m in IMPORT_RE.finditer(masked)]
        spell = self.types_in_file(masked, pkg, kotlin, imports)
        if not spell:
            return
        talt = '|'.join(sorted(map(re.escape, spell), key=len, reverse=True))
        var_types = defaultdict(set)
        if kotlin:
            for m in re.finditer(r'(?<![\w$.])([\w$]+)\s*:\s*(%s)(?![\w$.])' % talt, masked):
                var_types[m.group(1)].add(spell[m.group(2)])
        else:
            for m in re.finditer(r'(?<![\w$.])(%s)(?:<[^;(){}]*?>)?\s+([\w$]+)\s*(?=[=;,):])' % talt, masked):
                var_types[m.group(2)].add(spell[m.group(1)])
        # the same name declared with any other type in the file makes it ambiguous
        for v in list(var_types):
            if kotlin:
                pat = r'(?<![\w$.])%s\s*:\s*([\w$.]+)' % re.escape(v)
                others = {spell.get(t.group(1), t.group(1)) for t in re.finditer(pat, masked)}
            else:
                pat = r'(?<![\w$.])([A-Za-z_][\w$.]*)(?:<[^;(){}]*?>)?(?:\[\])*\s+%s\s*(?=[=;,):])' % re.escape(v)
                others = {spell.get(t.group(1), t.group(1)) for t in re.finditer(pat, masked)
                          if t.group(1) not in JAVA_KW}
            var_types[v] |= others
        recv = {v: next(iter(ts)) for v, ts in var_types.items() if len(ts) == 1}
        for v, ts in var_types.items():
            if len(ts) > 1 and any(t in self.bmap for t in ts):
                self.left[('kt' if kotlin else 'java', '/'.join(sorted(ts)), v, 'receiver declared with several types in the file')] += 1
        edits = []
        occ = []    # (start_of_member_name, R)
        if recv:
            valt = '|'.join(sorted(map(re.escape, recv), key=len, reverse=True))
            for m in re.finditer(r'(?<![\w$.])(?:this\s*\.\s*)?(%s)\s*\.\s*(?=[A-Za-z_$])' % valt, masked):
                occ.append((m.end(), recv[m.group(1)]))
        if not kotlin:
            for m in re.finditer(r'\(\s*\(\s*(%s)\s*\)\s*[\w$.]+\s*\)\s*\.\s*(?=[A-Za-z_$])' % talt, masked):
                occ.append((m.end(), spell[m.group(1)]))
        lang = 'kt' if kotlin else 'java'
        for pos, R in occ:
            mm = re.compile(r'[A-Za-z_$][\w$]*').match(masked, pos)
            mem = mm.group(0)
            if mem not in self.bmap[R]:
                continue
            own = self.owner_has(R, mem)
            after = mm.end()
            pc = re.compile(r'\s*\(').match(masked, after)
            asg = None if pc else re.compile(r'\s*=(?!=)').match(masked, after)
            if own is not None and not (asg and own[0] == 'm'):
                continue          # already a member of the real class (but `s.updateScope = f;` is a call)
            if kotlin and (self.owner_has(R, 'get' + mem[:1].upper() + mem[1:]) or
                           self.owner_has(R, 'is' + mem[:1].upper() + mem[1:])):
                continue          # Kotlin property of the real class
            args, close, assign = None, None, False
            if pc:
                n, close = count_args(masked, pc.end() - 1)
                if close is None:
                    continue
                args = split_top(masked[pc.end():close], False) if n else []
                # use the unmasked argument text (same offsets)
                if n:
                    parts, start = [], pc.end()
                    for a in split_top(masked[pc.end():close], False):
                        i = masked.index(a, start) if a else start
                        parts.append(text[i:i + len(a)]); start = i + len(a)
                    args = parts
            elif asg:
                # whole statement `recv.mem = expr;`
                ls = masked.rfind('\n', 0, pos) + 1
                if not re.fullmatch(r'[ \t]*(?:this\s*\.\s*)?[\w$]+\s*\.\s*', masked[ls:pos]):
                    self.left[(lang, R, mem, 'assignment inside an expression')] += 1
                    continue
                depth, i = 0, asg.end()
                while i < len(masked):
                    ch = masked[i]
                    if ch in '([{':
                        depth += 1
                    elif ch in ')]}':
                        depth -= 1
                        if depth < 0:
                            break
                    elif ch == ';' and depth == 0:
                        break
                    i += 1
                if i >= len(masked) or masked[i] != ';':
                    self.left[(lang, R, mem, 'assignment not a statement')] += 1
                    continue
                rhs = text[asg.end():i].strip()
                assign, close, args = True, i, [rhs]
            else:
                nxt = masked[after:after + 3].lstrip()
                if nxt[:2] in ('++', '--') or re.match(r'[-+*/%&|^]=|<<=|>>=', nxt):
                    self.left[(lang, R, mem, 'compound assignment')] += 1
                    continue
            res, why = self.rewrite_member(R, mem, bool(pc), args, kotlin, assign)
            if res is not None and res[0] == 'getCompoundKeyHash':
                before = masked[max(0, pos - 200):pos]
                if re.search(r'(?:Long\s*\.\s*hashCode\s*\(|\blong\s+\w+\s*=)\s*(?:this\s*\.\s*)?[\w$]+\s*\.\s*$', before):
                    res, why = None, 'used as a long (Long.hashCode / long local); table gives int getCompoundKeyHash'
            if res is None:
                self.left[(lang, R, mem, why)] += 1
                continue
            m, args = res
            if kotlin and re.match(r'^get[A-Z]', m) and not args:
                name = m[3].lower() + m[4:]
                edits.append((pos, close + 1 if pc else after, name))
            elif assign:
                edits.append((pos, close, '%s(%s)' % (m, args[0])))
            elif pc:
                orig = split_top(masked[pc.end():close], False) if close > pc.end() else []
                if len(orig) == len(args) and m != 'shouldExecute':
                    edits.append((pos, after, m))
                else:
                    edits.append((pos, close + 1, '%s(%s)' % (m, ', '.join(a.strip() for a in args))))
            else:
                edits.append((pos, after, m + '()'))
            self.stats['member rewrites (instance)'] += 1
            self.stats['  %s -> %s' % (mem, m)] += 1
        if not edits:
            return False
        edits.sort()
        out, prev = [], 0
        for a, b, s in edits:
            if a < prev:
                continue
            out.append(text[prev:a]); out.append(s); prev = b
        out.append(text[prev:])
        new = ''.join(out)
        if new != text:
            rel = os.path.relpath(path, ROOT)
            if rel not in self.changed:
                self.changed.append(rel)
            if not self.dry:
                with open(path, 'w', encoding='utf-8') as f:
                    f.write(new)
                return len(out) // 2 - 1 < len(edits)   # some edits skipped as nested: go again
        return False


def main():
    ap = argparse.ArgumentParser()
    ap.add_argument('--dry-run', action='store_true')
    ap.add_argument('--table', default=DEFAULT_TABLE)
    ap.add_argument('--phase', default='AB', help='A, B or AB (A then B: the whole pass)')
    ap.add_argument('--out', default=OUT_DIR)
    a = ap.parse_args()
    classes, members = load_table(a.table)
    need = set(classes.values())
    for (c, m), (real, kind, ev) in members.items():
        owner = real.rpartition('.')[0]
        parts = owner.split('.')
        for i in range(1, len(parts) + 1):
            need.add('.'.join(parts[:i]) + ''.join('$' + x for x in parts[i:]))
    for c in list(need):
        if '$' in c:
            need.add(c.split('$')[0])
    need = {c for c in need if re.search(r'\.[A-Z][^.]*$', c.replace('$', '.')) or '$' in c or re.search(r'\.[A-Z]', c)}
    index = build_index(sorted(need))
    files = []
    for dp, dn, fn in os.walk(SRC):
        for f in fn:
            if f.endswith('.java') or f.endswith('.kt'):
                files.append(os.path.join(dp, f))
    files.sort()
    os.makedirs(a.out, exist_ok=True)
    for phase in a.phase.upper():
        p = (Pass if phase == 'A' else PhaseB)(classes, members, index, a.dry_run)
        for f in files:
            p.process(f)
        print('--- phase', phase)
        for k, v in sorted(p.stats.items()):
            print('%-40s %d' % (k, v))
        print('files changed', len(p.changed))
        suf = '' if phase == 'A' else '_b'
        with open(os.path.join(a.out, 'changed_files%s.txt' % suf), 'w') as f:
            f.write('\n'.join(p.changed) + '\n')
        with open(os.path.join(a.out, 'left_alone%s.tsv' % suf), 'w') as f:
            f.write('lang\tin_code\tmember\treason\tcount\n')
            for (lang, c, m, why), n in sorted(p.left.items(), key=lambda kv: -kv[1]):
                f.write('%s\t%s\t%s\t%s\t%d\n' % (lang, c, m, why, n))
        print('left alone: %d occurrences in %d (class, member, reason) groups' % (sum(p.left.values()), len(p.left)))


if __name__ == '__main__':
    main()
