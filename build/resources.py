#!/usr/bin/env python3
"""Android resource step of the Maven build (run by exec-maven-plugin in generate-sources).

Debian's aapt (v1) compiles src/main/res with the AARs' res into target/resources.ap_, which
Robolectric loads. It:
  1. unpacks each AAR of target/aars: classes.jar and libs/*.jar into target/classes (test-only
     AARs into target/test-classes), res into target/aar-res with the constructs that aapt v1
     rejects rewritten;
  2. pins every id of the given R.java files through a generated values/public.xml; aapt v1 wants
     attr as type 0x01 and has no navigation type, so attr and anim are pinned with their type ids
     swapped and navigation graphs are compiled as 'transition' (same name length);
  3. swaps the type ids and names back in the compiled table and XML files, checks that every
     given id came out at its value, and writes R.java for the app package, the image picker and
     each AAR package that has no given R.java;
  4. writes Robolectric's com/android/tools/test_config.properties.
"""
import glob
import os
import re
import shutil
import struct
import subprocess
import sys
import zipfile

BASE = os.path.abspath(sys.argv[1] if len(sys.argv) > 1 else '.')
TARGET = os.path.join(BASE, 'target')
AARS = os.path.join(TARGET, 'aars')
AAR_RES = os.path.join(TARGET, 'aar-res')
APP_RES = os.path.join(TARGET, 'app-res')
GEN = os.path.join(TARGET, 'generated-sources', 'r')
CLASSES = os.path.join(TARGET, 'classes')
TEST_CLASSES = os.path.join(TARGET, 'test-classes')
SRC = os.path.join(BASE, 'src', 'main')
FRAMEWORK = '/usr/share/android-framework-res/framework-res.apk'
APP_PACKAGE = 'com.pelvirix.elife'
EXTRA_R_PACKAGES = ['com.galrirel.android.imagepickerlibrary']
TEST_ONLY_AARS = ('monitor-', 'espresso-idling-resource-')
ANDROID_NS = '{http://schemas.android.com/apk/res/android}'

SWAP = {0x01: 0x04, 0x04: 0x01}  # anim <-> attr, the given ids' type against aapt v1's


def log(msg):
    print('[resources] ' + msg, flush=True)


def swap_id(value):
    if value >> 24 == 0x7f and (value >> 16) & 0xff in SWAP:
        return (0x7f << 24) | (SWAP[(value >> 16) & 0xff] << 16) | (value & 0xffff)
    return value


# ---------------------------------------------------------------- AARs

def framework_names():
    cache = os.path.join(TARGET, 'framework-names.txt')
    if not os.path.exists(cache):
        out = subprocess.run(['aapt', 'dump', 'resources', FRAMEWORK], capture_output=True,
                             text=True, check=True).stdout
        names = sorted(set(re.findall(r'spec resource 0x[0-9a-f]+ android:(\w+/\w+)', out)))
        with open(cache, 'w') as f:
            f.write('\n'.join(names))
    with open(cache) as f:
        return set(f.read().split())


LANG = re.compile(r'^([a-z]{2,3}|b\+.*)$')


def keep_res_dir(name):
    parts = name.split('-')
    version = re.search(r'-v(\d+)$', name)
    if version and int(version.group(1)) > 29:  # Debian's framework-res.apk is API 29
        return False
    if len(parts) > 1 and LANG.match(parts[1]):
        return parts[1] == 'zh' and len(parts) > 2 and parts[2] == 'rCN'
    return True


def inline_macros(text, macros):
    for _ in range(5):
        text = re.sub(r'@macro/(\w+)', lambda m: macros.get(m.group(1), m.group(0)), text)
    return text


def fix_values(text, macros, known):
    text = re.sub(r'<macro name="[^"]+">.*?</macro>', '', text, flags=re.S)
    text = inline_macros(text, macros)
    text = re.sub(r'<id name="([^"]+)"\s*/>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<id name="([^"]+)"\s*>\s*</id>', r'<item type="id" name="\1"/>', text)
    text = re.sub(r'<attr\b[^>]*>', lambda m: re.sub(r'\s+format="[^"]*"', '', m.group(0))
                  if 'name="android:' in m.group(0) else m.group(0), text)
    text = re.sub(r'<dimen name="([^"]+)">(-?[0-9.]+)%</dimen>',
                  r'<item name="\1" type="dimen" format="fraction">\2%</item>', text)
    return drop_unknown_framework(text, known)


def drop_unknown_framework(text, known):
    def item_ok(m):
        body = m.group(0)
        for kind, name in re.findall(r'(?:name="android:|@android:|\?android:)(?:(\w+)/)?(\w+)', body):
            kind = kind or 'attr'
            if f'{kind}/{name}' not in known and kind in ('attr', 'color', 'style', 'dimen', 'drawable', 'string'):
                return ''
        return body
    text = re.sub(r'<item\b[^>]*?(?:/>|>.*?</item>)', item_ok, text, flags=re.S)
    text = re.sub(r'<(color|dimen|drawable|string)\b[^>]*>[^<]*</\1>', item_ok, text)
    text = re.sub(r'<declare-styleable\b.*?</declare-styleable>', dedupe_attrs, text, flags=re.S)
    text = re.sub(r'<attr name="android:(\w+)"\s*/>',
                  lambda m: m.group(0) if 'attr/' + m.group(1) in known else '', text)
    return text


def dedupe_attrs(m):
    seen = set()

    def once(a):
        if a.group(1) in seen:
            return ''
        seen.add(a.group(1))
        return a.group(0)
    return re.sub(r'<attr name="([^"]+)"[^>]*?(?:/>|>.*?</attr>)', once, m.group(0), flags=re.S)


def fix_xml(text, macros, known):
    text = inline_macros(text, macros)
    text = re.sub(r'\s+android:(\w+)="[^"]*"',
                  lambda m: m.group(0) if 'attr/' + m.group(1) in known else '', text)
    text = re.sub(r'"@android:(\w+)/(\w+)"',
                  lambda m: m.group(0) if f'{m.group(1)}/{m.group(2)}' in known else '"@null"', text)
    text = re.sub(r'"\?android:attr/(\w+)"',
                  lambda m: m.group(0) if 'attr/' + m.group(1) in known else '"@null"', text)
    return text.replace('"@id/', '"@+id/')


def unpack_aars():
    """Returns [(package, res dir or None, R.txt symbols)] in dependency order."""
    stamp = os.path.join(AAR_RES, '.done')
    aars = sorted(glob.glob(os.path.join(AARS, '*.aar')))
    known = framework_names()
    fresh = os.path.exists(stamp) and all(os.path.getmtime(a) <= os.path.getmtime(stamp) for a in aars) \
        and os.path.exists(os.path.join(CLASSES, 'androidx'))
    if not fresh:
        shutil.rmtree(AAR_RES, ignore_errors=True)
    libs = []
    macros = {}
    if not fresh:
        for aar in aars:
            with zipfile.ZipFile(aar) as z:
                for n in z.namelist():
                    if n.startswith('res/values') and n.endswith('.xml'):
                        for k, v in re.findall(r'<macro name="([^"]+)">(.*?)</macro>',
                                               z.read(n).decode('utf-8'), re.S):
                            macros[k] = v.strip()
    for aar in aars:
        name = os.path.basename(aar)[:-4]
        out = os.path.join(AAR_RES, name)
        with zipfile.ZipFile(aar) as z:
            manifest = z.read('AndroidManifest.xml').decode('utf-8')
            package = re.search(r'package="([^"]+)"', manifest).group(1)
            symbols = []
            if 'R.txt' in z.namelist():
                for line in z.read('R.txt').decode('utf-8').splitlines():
                    parts = line.split(' ', 3)
                    if len(parts) >= 3:
                        symbols.append((parts[1], parts[2]))
            has_res = any(n.startswith('res/') and not n.endswith('/') for n in z.namelist())
            if not fresh:
                dest = TEST_CLASSES if name.startswith(TEST_ONLY_AARS) else CLASSES
                for n in z.namelist():
                    if n == 'classes.jar' or (n.startswith('libs/') and n.endswith('.jar')):
                        with zipfile.ZipFile(z.open(n)) as jar:
                            for m in jar.namelist():
                                if not m.endswith('/') and not m.endswith('module-info.class'):
                                    jar.extract(m, dest)
                if has_res:
                    for n in z.namelist():
                        if not n.startswith('res/') or n.endswith('/'):
                            continue
                        folder = n.split('/')[1]
                        if not keep_res_dir(folder):
                            continue
                        path = os.path.join(out, n)
                        os.makedirs(os.path.dirname(path), exist_ok=True)
                        data = z.read(n)
                        if n.endswith('.xml'):
                            text = data.decode('utf-8')
                            text = fix_values(text, macros, known) if folder.startswith('values') \
                                else fix_xml(text, macros, known)
                            data = text.encode('utf-8')
                        with open(path, 'wb') as f:
                            f.write(data)
        libs.append((package, os.path.join(out, 'res') if has_res else None, symbols))
    os.makedirs(AAR_RES, exist_ok=True)
    open(stamp, 'w').close()
    # Material first: the libraries that depend on others override them, as in a Gradle merge.
    libs.sort(key=lambda l: 0 if l[0].startswith('com.google.android.material') else 1)
    return libs


# ---------------------------------------------------------------- given ids

def given_r_files():
    files = {}
    for path in glob.glob(os.path.join(SRC, 'java', '**', 'R.java'), recursive=True):
        text = open(path, encoding='utf-8').read()
        package = re.search(r'^package ([\w.]+);', text, re.M).group(1)
        entries = {}
        kind = None
        for line in text.splitlines():
            m = re.search(r'static final class (\w+)', line)
            if m:
                kind = m.group(1)
                continue
            # Fields are set where declared or in a static block.
            m = re.search(r'(?:int )?(\w+) = (0x[0-9a-fA-F]+|\d+);', line)
            if m and kind != 'styleable':
                entries[(kind, m.group(1))] = int(m.group(2), 0)
        files[package] = entries
    return files


def style_names(res_dirs):
    """R field name -> real style name (R turns '.' into '_')."""
    names = {}
    for d in res_dirs:
        for path in glob.glob(os.path.join(d, 'values*', '*.xml')):
            for n in re.findall(r'<style\s+name="([^"]+)"', open(path, encoding='utf-8').read()):
                names.setdefault(n.replace('.', '_'), n)
    return names


def stage_app_res(given, styles):
    shutil.rmtree(APP_RES, ignore_errors=True)
    for root, _, files in os.walk(os.path.join(SRC, 'res')):
        rel = os.path.relpath(root, os.path.join(SRC, 'res'))
        rel = re.sub(r'^navigation', 'transition', rel)
        os.makedirs(os.path.join(APP_RES, rel), exist_ok=True)
        for f in files:
            src = os.path.join(root, f)
            dst = os.path.join(APP_RES, rel, f)
            if f.endswith('.xml'):
                with open(src, encoding='utf-8') as fi, open(dst, 'w', encoding='utf-8') as fo:
                    fo.write(fi.read().replace('@navigation/', '@transition/'))
            else:
                shutil.copyfile(src, dst)
    pins = {}
    for entries in given.values():
        for key, value in entries.items():
            pins[key] = value
    lines = ['<?xml version="1.0" encoding="utf-8"?>', '<resources>']
    for (kind, name), value in sorted(pins.items()):
        aapt_kind = 'transition' if kind == 'navigation' else kind
        if kind == 'style':
            name = styles.get(name, name)
        if kind == 'id':
            lines.append(f'    <item type="id" name="{name}"/>')
        lines.append(f'    <public type="{aapt_kind}" name="{name}" id="0x{swap_id(value):08x}"/>')
    lines.append('</resources>')
    os.makedirs(os.path.join(APP_RES, 'values'), exist_ok=True)
    with open(os.path.join(APP_RES, 'values', 'public.xml'), 'w', encoding='utf-8') as f:
        f.write('\n'.join(lines) + '\n')
    return pins


# ---------------------------------------------------------------- compiled files

def u16(b, o):
    return struct.unpack_from('<H', b, o)[0]


def u32(b, o):
    return struct.unpack_from('<I', b, o)[0]


def swap_value(b, o):
    """Res_value at o: size(2) res0(1) dataType(1) data(4)."""
    if b[o + 3] in (0x01, 0x02, 0x07, 0x08):
        struct.pack_into('<I', b, o + 4, swap_id(u32(b, o + 4)))


def rename_pool_strings(b, o, renames):
    """Renames strings of equal length inside the string pool chunk at o."""
    count = u32(b, o + 8)
    flags = u32(b, o + 16)
    start = o + u32(b, o + 20)
    utf8 = flags & 0x100
    for i in range(count):
        p = start + u32(b, o + 28 + 4 * i)
        if utf8:
            p += 2 if b[p] & 0x80 else 1
            n = b[p] & 0x7f if not b[p] & 0x80 else ((b[p] & 0x7f) << 8) | b[p + 1]
            p += 2 if b[p] & 0x80 else 1
            s = bytes(b[p:p + n]).decode('utf-8')
            if s in renames:
                b[p:p + n] = renames[s].encode('utf-8')
        else:
            n = u16(b, p)
            p += 2
            s = bytes(b[p:p + 2 * n]).decode('utf-16-le')
            if s in renames:
                b[p:p + 2 * n] = renames[s].encode('utf-16-le')


def fix_arsc(data):
    b = bytearray(data)
    o = u16(b, 2)  # after the table header
    while o < len(b):
        ctype, hsize, size = u16(b, o), u16(b, o + 2), u32(b, o + 4)
        if ctype == 0x0200:
            type_strings = o + u32(b, o + 268)
            rename_pool_strings(b, type_strings, {'attr': 'anim', 'anim': 'attr',
                                                  'transition': 'navigation'})
            p = o + hsize
            while p < o + size:
                t, th, ts = u16(b, p), u16(b, p + 2), u32(b, p + 4)
                if t in (0x0201, 0x0202) and b[p + 8] in SWAP:
                    b[p + 8] = SWAP[b[p + 8]]
                if t == 0x0201:
                    count = u32(b, p + 12)
                    entries = p + u32(b, p + 16)
                    for i in range(count):
                        off = u32(b, p + th + 4 * i)
                        if off == 0xffffffff:
                            continue
                        e = entries + off
                        esize, eflags = u16(b, e), u16(b, e + 2)
                        if eflags & 0x0001:
                            struct.pack_into('<I', b, e + 8, swap_id(u32(b, e + 8)))
                            m = e + esize
                            for _ in range(u32(b, e + 12)):
                                struct.pack_into('<I', b, m, swap_id(u32(b, m)))
                                swap_value(b, m + 4)
                                m += 12
                        else:
                            swap_value(b, e + esize)
                p += ts
        o += size
    return bytes(b)


def fix_xml_binary(data):
    b = bytearray(data)
    if len(b) < 8 or u16(b, 0) != 0x0003:
        return data
    o = u16(b, 2)
    while o < len(b):
        ctype, hsize, size = u16(b, o), u16(b, o + 2), u32(b, o + 4)
        if ctype == 0x0180:
            for p in range(o + hsize, o + size, 4):
                struct.pack_into('<I', b, p, swap_id(u32(b, p)))
        elif ctype == 0x0102:
            ext = o + hsize
            astart, asize, acount = u16(b, ext + 8), u16(b, ext + 10), u16(b, ext + 12)
            for i in range(acount):
                swap_value(b, ext + astart + i * asize + 12)
        elif ctype == 0x0104:
            swap_value(b, o + hsize + 4)
        o += size
    return bytes(b)


def fix_apk(path):
    tmp = path + '.tmp'
    with zipfile.ZipFile(path) as zin, zipfile.ZipFile(tmp, 'w') as zout:
        for info in zin.infolist():
            data = zin.read(info.filename)
            if info.filename == 'resources.arsc':
                data = fix_arsc(data)
            elif info.filename.endswith('.xml'):
                data = fix_xml_binary(data)
            zout.writestr(info, data)
    os.replace(tmp, path)


# ---------------------------------------------------------------- R classes

def read_rtxt(path):
    ints, arrays = {}, {}
    for line in open(path):
        m = re.match(r'int\[\] styleable (\w+) \{(.*)\}', line)
        if m:
            ids = [swap_id(int(x, 16)) for x in m.group(2).replace(' ', '').split(',') if x]
            arrays[m.group(1)] = ids
            continue
        m = re.match(r'int (\w+) (\w+) (0x[0-9a-f]+|\d+)', line)
        if m:
            kind = 'navigation' if m.group(1) == 'transition' else m.group(1)
            value = int(m.group(3), 0)
            ints[(kind, m.group(2))] = value if kind == 'styleable' else swap_id(value)
    return ints, arrays


def write_r(package, ints, arrays, final):
    mod = 'public static final' if final else 'public static'
    by_kind = {}
    for (kind, name), value in ints.items():
        by_kind.setdefault(kind, []).append(f'    {mod} int {name} = 0x{value:x};')
    for name, ids in arrays.items():
        by_kind.setdefault('styleable', []).append(
            f'    {mod} int[] {name} = {{ {", ".join("0x%x" % i for i in ids)} }};')
    out = [f'package {package};', '', 'public final class R {']
    for kind in sorted(by_kind):
        out.append(f'  public static final class {kind} {{')
        out.extend(sorted(by_kind[kind]))
        out.append('  }')
    out.append('}')
    path = os.path.join(GEN, *package.split('.'), 'R.java')
    os.makedirs(os.path.dirname(path), exist_ok=True)
    with open(path, 'w', encoding='utf-8') as f:
        f.write('\n'.join(out) + '\n')


def main():
    os.makedirs(TARGET, exist_ok=True)
    libs = unpack_aars()
    given = given_r_files()
    res_dirs = [os.path.join(SRC, 'res')] + [r for _, r, _ in libs if r]
    pins = stage_app_res(given, style_names(res_dirs))

    apk = os.path.join(TARGET, 'resources.ap_')
    symbols_dir = os.path.join(TARGET, 'aapt')
    shutil.rmtree(symbols_dir, ignore_errors=True)
    os.makedirs(symbols_dir)
    cmd = ['aapt', 'package', '-f', '--auto-add-overlay', '--no-crunch', '--no-version-vectors',
           '-M', os.path.join(SRC, 'AndroidManifest.xml'), '-I', FRAMEWORK,
           '-F', apk, '-J', symbols_dir, '--output-text-symbols', symbols_dir, '-S', APP_RES]
    for _, res, _ in libs:
        if res:
            cmd += ['-S', res]
    if os.path.isdir(os.path.join(SRC, 'assets')):
        cmd += ['-A', os.path.join(SRC, 'assets')]
    log('aapt package with %d library res folders' % sum(1 for l in libs if l[1]))
    result = subprocess.run(cmd, capture_output=True, text=True)
    if result.returncode != 0:
        sys.stderr.write(result.stderr[-20000:])
        sys.exit('aapt failed')
    fix_apk(apk)

    ints, arrays = read_rtxt(os.path.join(symbols_dir, 'R.txt'))
    moved = [f'{k}/{n}: given 0x{v:08x}, built 0x{ints.get((k, n), 0):08x}'
             for (k, n), v in sorted(pins.items()) if ints.get((k, n)) != v]
    if moved:
        sys.exit('given resource ids moved:\n' + '\n'.join(moved[:50]))

    shutil.rmtree(GEN, ignore_errors=True)
    write_r(APP_PACKAGE, ints, arrays, True)
    for package in EXTRA_R_PACKAGES:
        write_r(package, ints, arrays, False)
    done = set(given) | {APP_PACKAGE} | set(EXTRA_R_PACKAGES)
    for package, _, symbols in libs:
        if package in done or not symbols:
            continue
        done.add(package)
        wanted = set(symbols)
        own = {k: v for k, v in ints.items() if k in wanted}
        for kind, name in wanted - set(ints):
            # Items dropped for the API 29 framework (android:lStar, …): an index of a styleable
            # falls back to its app: twin, anything else to 0 (no resource).
            if kind == 'styleable' and name not in arrays:
                own[(kind, name)] = ints.get((kind, name.replace('_android_', '_')), 0)
            elif kind != 'styleable':
                own[(kind, name)] = 0
        write_r(package, own,
                {n: a for n, a in arrays.items() if ('styleable', n) in wanted}, False)

    config = os.path.join(TEST_CLASSES, 'com', 'android', 'tools')
    os.makedirs(config, exist_ok=True)
    with open(os.path.join(config, 'test_config.properties'), 'w') as f:
        f.write(f'android_merged_manifest={os.path.join(SRC, "AndroidManifest.xml")}\n'
                f'android_resource_apk={apk}\n'
                f'android_custom_package={APP_PACKAGE}\n')
    log('resources.ap_ and R classes written')


if __name__ == '__main__':
    main()
